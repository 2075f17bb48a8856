/*
 * Reacts to interstitial ad events for the followers screen. A load shows the ad at once, a close
 * opens the share-app step, and a load failure falls back to the Unity reward flow. Progress is
 * dismissed on both load outcomes.
 */
package app.followers.callbacks;

import com.google.android.gms.ads.AdListener;
import android.util.Log;

import app.ads.AdHelper;

import com.oblanex.tikfollow.Activity.get_followers.Get_Followers_Activity;

public class AdmobInterstitialListener extends AdListener {
    public final Get_Followers_Activity activity;

    public AdmobInterstitialListener(Get_Followers_Activity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses progress, then calls show() only when isLoaded() is true; otherwise it only logs.
     */
    @Override
    public void onAdLoaded() {
        AdHelper.dismissProgress();
        if (Get_Followers_Activity.getAdInterstitial(activity).isLoaded()) {
            Get_Followers_Activity.getAdInterstitial(activity).show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    /**
     * Left empty, so leaving the app or clicking the ad triggers nothing here.
     */
    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdClosed() {
        Get_Followers_Activity.openShareAppFrom(activity);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdOpened() {

    }

    /**
     * Progress is dismissed before the switch to the Unity reward, so the fallback starts without
     * the progress indicator.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdHelper.dismissProgress();

        Get_Followers_Activity.showUnityRewardFrom(activity);
    }
}
