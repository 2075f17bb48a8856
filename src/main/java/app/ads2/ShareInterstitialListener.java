/*
 * Admob interstitial listener for the share screen. A finished load dismisses the progress dialog
 * and shows the ad. A failed load dismisses it and falls back to a rewarded video. Closing the ad
 * opens the stored share target.
 */
package app.ads2;

import com.google.android.gms.ads.AdListener;
import android.util.Log;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Share_Fragment;

public class ShareInterstitialListener extends AdListener {
    public final Share_Fragment shareFragment;

    public ShareInterstitialListener(Share_Fragment shareFragment) {
        super();
        this.shareFragment = shareFragment;
    }

    @Override
    public void onAdLoaded() {
        AdHelper.dismissProgress();
        // isLoaded is checked before show, so show runs only on a ready ad; otherwise it only
        // logs.
        if (Share_Fragment.getAdmobInterstitial(shareFragment).isLoaded()) {
            Share_Fragment.getAdmobInterstitial(shareFragment).show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdHelper.dismissProgress();
        // The rewarded-video fallback takes the place of the interstitial when Admob returns no
        // ad.
        Share_Fragment.showRewardedVideoFrom(shareFragment);
    }

    /**
     * Leaving the app, opening and clicks need no action here.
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

    @Override
    public void onAdClosed() {
        // Only onAdClosed() moves the user on to the stored share target.
        Share_Fragment.openTargetFrom(shareFragment);
    }
}
