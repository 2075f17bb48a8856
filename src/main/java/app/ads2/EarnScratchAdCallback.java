/*
 * Ad-completion callback for the scratch option: it stores flag 5 on Earn_Fragment and then calls
 * accessOpenActivity.
 */
package app.ads2;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Earn_Fragment;

public class EarnScratchAdCallback implements AdHelper.AdCallback {
    public final Earn_Fragment earnFragment;

    public EarnScratchAdCallback(Earn_Fragment fragment) {
        this.earnFragment = fragment;
    }

    @Override
    public void onComplete(boolean completed) {
        // completed is ignored, so a skipped ad still proceeds.
        earnFragment.flag = 5;
        Earn_Fragment.accessOpenActivity(earnFragment);
    }
}
