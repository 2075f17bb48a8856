/*
 * Ad-completion callback for the following task: it stores flag 2 on Earn_Fragment and then calls
 * accessOpenActivity.
 */
package app.ads2;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Earn_Fragment;

public class EarnDoFollowingAdCallback implements AdHelper.AdCallback {
    public final Earn_Fragment earnFragment;

    public EarnDoFollowingAdCallback(Earn_Fragment fragment) {
        this.earnFragment = fragment;
    }

    @Override
    public void onComplete(boolean completed) {
        // completed is ignored, so a skipped ad still leads on to the activity.
        earnFragment.flag = 2;
        Earn_Fragment.accessOpenActivity(earnFragment);
    }
}
