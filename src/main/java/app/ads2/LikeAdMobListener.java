/*
 * Handles interstitial events for the like fragment. A load shows the fragment's interstitial, a
 * failure hands over to the fragment's reward ad, and closing the ad opens the likes screen.
 */
package app.ads2;

import com.google.android.gms.ads.AdListener;
import android.util.Log;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Like_Fragment;

public class LikeAdMobListener extends AdListener {
    /**
     * Fragment whose interstitial is shown and whose likes screen opens after the ad.
     */
    public final Like_Fragment fragment;

    public LikeAdMobListener(Like_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClicked() {}

    @Override
    public void onAdLoaded() {
        // Runs before the branch, so the progress indicator is cleared whether or not the ad is
        // shown.
        AdHelper.dismissProgress();
        // When isLoaded() is false, only a log line is written and nothing opens.
        if (Like_Fragment.getAdmobInterstitial(fragment).isLoaded()) {
            Like_Fragment.getAdmobInterstitial(fragment).show();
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
        // On failure the reward-ad path runs in place of opening the likes screen here.
        Like_Fragment.showRewardAdFromAd(fragment);
    }

    @Override
    public void onAdOpened() {}

    @Override
    public void onAdClosed() {
        // The likes screen opens on close, not on show.
        Like_Fragment.openLikesScreenFromAd(fragment);
    }
}
