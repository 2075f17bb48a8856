/*
 * Ad-completion callback for the like task: it stores flag 1 on Earn_Fragment and then calls
 * accessOpenActivity.
 */
package app.ads2;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Earn_Fragment;

public class EarnDoLikeAdCallback implements AdHelper.AdCallback {
    public final Earn_Fragment earnFragment;

    public EarnDoLikeAdCallback(Earn_Fragment fragment) {
        this.earnFragment = fragment;
    }

    @Override
    public void onComplete(boolean completed) {
        // completed is ignored, so a skipped ad still proceeds.
        earnFragment.flag = 1;
        Earn_Fragment.accessOpenActivity(earnFragment);
    }
}
