/*
 * Ad completion callback for PurchaseClickListener: it opens the share-app step on the owner's
 * activity whether shouldReward is true or false.
 */
package app.followers.callbacks;

import app.ads.AdHelper;

import com.oblanex.tikfollow.Activity.get_followers.Get_Followers_Activity;

public class RewardCallback implements AdHelper.AdCallback {
    public final PurchaseClickListener owner;

    public RewardCallback(PurchaseClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(boolean shouldReward) {
        Get_Followers_Activity.openShareAppFrom(owner.activity);
    }
}
