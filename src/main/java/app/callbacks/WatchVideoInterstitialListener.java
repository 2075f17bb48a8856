package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

import com.oblanex.tikfollow.Activity.WatchVideo_Activity;

import app.ads.AdHelper;

/**
 * Interstitial callbacks for the watch-video screen. Both onAdLoaded and onAdFailedToLoad dismiss the progress dialog
 * first, so neither path leaves it showing.
 */
public class WatchVideoInterstitialListener extends AdListener {
    public final WatchVideo_Activity activity;

    public WatchVideoInterstitialListener(WatchVideo_Activity activity) {
        this.activity = activity;
    }

    /**
     * These are left empty, so leaving the app, opening the ad and clicking it need no handling
     * here.
     */
    @Override
    public void onAdLeftApplication() {}

    @Override
    public void onAdLoaded() {
        AdHelper.dismissProgress();
        // show() runs only when isLoaded() is true; otherwise a log line is written and nothing appears.
        if (WatchVideo_Activity.getAdmobInterstitial(activity).isLoaded()) {
            WatchVideo_Activity.getAdmobInterstitial(activity).show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdOpened() {}

    @Override
    public void onAdClicked() {}

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdHelper.dismissProgress();
        // On the first reward attempt a failure only shows a toast. Any other attempt count falls
        // through to the Unity reward.
        if (activity.rewardType == 1) {
            Toast.makeText(activity, "Please try again later.", Toast.LENGTH_SHORT).show();
        } else {
            WatchVideo_Activity.runShowUnityRewardedAd(activity);
        }
    }

    @Override
    public void onAdClosed() {
        // Every close sends the completed-video request. Nothing here checks how long the ad was
        // on screen.
        WatchVideo_Activity.runSendCompletedVideoRequest(activity);
    }
}
