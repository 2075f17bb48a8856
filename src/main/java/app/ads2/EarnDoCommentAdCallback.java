/*
 * Ad-completion callback for the comment task: it stores flag 3 on Earn_Fragment and then calls
 * accessOpenActivity.
 */
package app.ads2;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Earn_Fragment;

public class EarnDoCommentAdCallback implements AdHelper.AdCallback {
    public final Earn_Fragment earnFragment;

    public EarnDoCommentAdCallback(Earn_Fragment fragment) {
        this.earnFragment = fragment;
    }

    @Override
    public void onComplete(boolean completed) {
        // completed is ignored, so a skipped ad still leads on to the activity.
        earnFragment.flag = 3;
        Earn_Fragment.accessOpenActivity(earnFragment);
    }
}
