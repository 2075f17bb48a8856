/*
 * Button in the activity's dialog that either runs an ad or opens the purchase screen, chosen by
 * the showAd flag set at construction.
 */
package app.followers.callbacks;

import android.content.Intent;
import android.view.View;

import app.ads.AdHelper;

import com.oblanex.tikfollow.Activity.New_Purchase_Activity;
import com.oblanex.tikfollow.Activity.get_followers.Get_Followers_Activity;

public class PurchaseClickListener implements View.OnClickListener {
    public final Get_Followers_Activity activity;
    public final boolean showAd;

    public PurchaseClickListener(Get_Followers_Activity activity, boolean showAd) {
        this.activity = activity;
        this.showAd = showAd;
    }

    @Override
    public void onClick(View view) {
        // The shared static dialog is dismissed first on both paths.
        Get_Followers_Activity.dialog.dismiss();
        if (showAd) {
            // After the ad, RewardCallback opens the share-app step on this listener's activity.
            AdHelper.showAds(new RewardCallback(this));
        } else {
            Intent purchase = new Intent(activity, New_Purchase_Activity.class);
            activity.startActivity(purchase);
        }
    }
}
