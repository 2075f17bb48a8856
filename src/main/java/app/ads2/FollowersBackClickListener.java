/*
 * Click listener that passes a view click to Followers_Fragment's onBackPressed, so the tapped
 * view runs that screen's back handling.
 */
package app.ads2;

import android.view.View;

import com.oblanex.tikfollow.Fragment.Followers_Fragment;

public class FollowersBackClickListener implements View.OnClickListener {
    public final Followers_Fragment followersFragment;

    public FollowersBackClickListener(Followers_Fragment followersFragment) {
        this.followersFragment = followersFragment;
    }

    @Override
    public void onClick(View v) {
        followersFragment.onBackPressed();
    }
}
