/*
 * Admob interstitial listener that runs the ad step before Earn_Fragment opens its selected
 * activity. A finished load dismisses the progress dialog and shows the ad. A failed load
 * dismisses it and falls back to a Unity ad. Closing the ad opens the activity.
 */
package app.ads2;

import android.util.Log;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Earn_Fragment;
import com.google.android.gms.ads.AdListener;

public class EarnInterstitialListener extends AdListener {
    public final Earn_Fragment earnFragment;

    public EarnInterstitialListener(Earn_Fragment earnFragment) {
        super();
        this.earnFragment = earnFragment;
    }

    @Override
    public void onAdLoaded() {
        AdHelper.dismissProgress();
        // isLoaded is checked before show, so show runs only on a ready ad; otherwise it only
        // logs.
        if (Earn_Fragment.getInterstitialAd(earnFragment).isLoaded()) {
            Earn_Fragment.getInterstitialAd(earnFragment).show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdHelper.dismissProgress();
        Earn_Fragment.accessShowUnityAds(earnFragment);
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
        // Only onAdClosed() moves the user on to the selected activity.
        Earn_Fragment.accessOpenActivity(earnFragment);
    }
}
