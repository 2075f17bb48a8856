/*
 * Click listener that sends every click on its view to the like fragment's onBackPressed.
 */
package app.ads2;

import android.view.View;

import com.oblanex.tikfollow.Fragment.Like_Fragment;

public class LikeBackClickListener implements View.OnClickListener {
    public final Like_Fragment fragment;

    public LikeBackClickListener(Like_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not read, so every view with this listener gets the same back
        // action.
        fragment.onBackPressed();
    }
}
