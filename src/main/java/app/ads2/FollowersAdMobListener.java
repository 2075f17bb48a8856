/*
 * Handles interstitial events for the followers fragment. A load shows the fragment's
 * interstitial, a failure falls back to Unity ads, and closing the ad opens the followers activity
 * through accessOpenActivity.
 */
package app.ads2;

import com.google.android.gms.ads.AdListener;
import android.util.Log;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Followers_Fragment;

public class FollowersAdMobListener extends AdListener {
    /**
     * Fragment whose interstitial is shown and whose activity opens once the ad closes.
     */
    public final Followers_Fragment fragment;

    public FollowersAdMobListener(Followers_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClicked() {}

    @Override
    public void onAdLoaded() {
        // Runs before the branch, so the progress indicator is cleared whether or not the ad is
        // shown.
        AdHelper.dismissProgress();
        // When isLoaded() is false, only a log line is written and no screen opens.
        if (Followers_Fragment.getInterstitialAd(fragment).isLoaded()) {
            Followers_Fragment.getInterstitialAd(fragment).show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdLeftApplication() {}

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdHelper.dismissProgress();
        // No activity opens here on failure, because the Unity path takes over.
        Followers_Fragment.accessShowUnityAds(fragment);
    }

    @Override
    public void onAdOpened() {}

    @Override
    public void onAdClosed() {
        // Closing the ad, not showing it, moves the user on.
        Followers_Fragment.accessOpenActivity(fragment);
    }
}
