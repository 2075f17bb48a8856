/*
 * Touch listener that hides the fragment's menu list on any touch event on its view.
 */
package app.ads2;

import android.view.MotionEvent;
import android.view.View;

import com.oblanex.tikfollow.Fragment.Profile_Fragment;

public class ProfileTouchDismissListener implements View.OnTouchListener {
    public final Profile_Fragment fragment;

    public ProfileTouchDismissListener(Profile_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.menuList.setVisibility(View.GONE);
        // Returning true consumes the event, so the view's own touch and click handling never
        // receives it.
        return true;
    }
}
