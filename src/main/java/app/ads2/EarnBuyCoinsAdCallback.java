/*
 * Ad-completion callback for the buy-coins choice: it stores flag 6 on Earn_Fragment and then
 * calls accessOpenActivity.
 */
package app.ads2;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Earn_Fragment;

public class EarnBuyCoinsAdCallback implements AdHelper.AdCallback {
    public final Earn_Fragment earnFragment;

    public EarnBuyCoinsAdCallback(Earn_Fragment fragment) {
        this.earnFragment = fragment;
    }

    @Override
    public void onComplete(boolean completed) {
        // The completed argument is never read, so the step goes ahead even if the ad was not
        // finished.
        earnFragment.flag = 6;
        Earn_Fragment.accessOpenActivity(earnFragment);
    }
}
