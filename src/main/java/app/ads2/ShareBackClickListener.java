/*
 * Click listener that passes a view click to Share_Fragment's onBackPressed, so the tapped view
 * runs that screen's back handling.
 */
package app.ads2;

import android.view.View;

import com.oblanex.tikfollow.Fragment.Share_Fragment;

public class ShareBackClickListener implements View.OnClickListener {
    public final Share_Fragment shareFragment;

    public ShareBackClickListener(Share_Fragment fragment) {
        this.shareFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        shareFragment.onBackPressed();
    }
}
