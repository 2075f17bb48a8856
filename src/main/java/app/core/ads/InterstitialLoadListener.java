/*
 * Forwards AdMob interstitial events for the splash screen into Splash_Activity's static helpers.
 * A finished load ends the progress dialog and shows the ad the activity owns, read through its
 * static getter each time. Closing the ad and failing to load both call startMainActivity, so a
 * failed load does not hold the user on the splash screen. The remaining callbacks are left empty.
 */
package app.core.ads;

import android.util.Log;

import app.ads.AdHelper;
import com.google.android.gms.ads.AdListener;
import com.oblanex.tikfollow.Splash_Activity;

/**
 * Interstitial listener for Splash_Activity. The ad is shown once loaded; closing it, or a load
 * error, opens MainActivity.
 */
public class InterstitialLoadListener extends AdListener {
    public final Splash_Activity activity;

    public InterstitialLoadListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        AdHelper.dismissProgress();
        // show() is called only after isLoaded() confirms the ad is ready; otherwise the event is
        // only logged.
        if (Splash_Activity.getAdmobInterstitial(this.activity).isLoaded()) {
            Splash_Activity.getAdmobInterstitial(this.activity).show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
        Splash_Activity.startMainActivity(this.activity);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdHelper.dismissProgress();
        Splash_Activity.startMainActivity(this.activity);
    }
}
