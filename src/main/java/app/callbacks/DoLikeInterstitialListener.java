package app.callbacks;

import android.util.Log;

import com.oblanex.tikfollow.Activity.Do_Like_Activty;

import app.ads.AdHelper;
import com.google.android.gms.ads.AdListener;

/**
 * Interstitial events for the like screen.
 */
public class DoLikeInterstitialListener extends AdListener {
    public final Do_Like_Activty activity;

    public DoLikeInterstitialListener(Do_Like_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Progress closes before the ad is shown. show() runs only when isLoaded() returns true, otherwise
        // the call just logs.
        AdHelper.dismissProgress();
        if (Do_Like_Activty.getAdmobInterstitial(activity).isLoaded()) {
            Do_Like_Activty.getAdmobInterstitial(activity).show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    /**
     * Both load results dismiss the progress dialog, so the dialog closes whether the interstitial
     * loads or fails.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        // On error the activity's reward video is shown instead.
        AdHelper.dismissProgress();
        Do_Like_Activty.showRewardVideoFor(activity);
    }

    @Override
    public void onAdClosed() {
        // When onAdClosed() fires, the like screen is left.
        activity.onBackPressed();
    }

    /**
     * These are left empty, so leaving the app, opening the ad and clicking it cause no action on
     * this screen.
     */
    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }
}
