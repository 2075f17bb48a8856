/*
 * Ad-completion callback that sets followersflag to 1 on the followers fragment and opens its
 * activity, without reading the rewarded flag.
 */
package app.ads2;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Followers_Fragment;

public class FollowersListAdCallback implements AdHelper.AdCallback {
    public final Followers_Fragment fragment;

    public FollowersListAdCallback(Followers_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(boolean rewarded) {
        // GetFollowersAdCallback sets 0 before the same call, so this flag is what tells the two
        // paths apart.
        fragment.followersflag = 1;
        Followers_Fragment.accessOpenActivity(fragment);
    }
}
