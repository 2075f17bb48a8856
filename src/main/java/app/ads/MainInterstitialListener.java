/*
 * Drives the main screen's AdMob interstitial: the AdHelper progress dialog is closed as soon as
 * loading ends, whether it succeeded or not, and a loaded ad is shown straight away.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import com.oblanex.tikfollow.MainActivity;

/**
 * Counterpart of LearnInterstitialListener for MainActivity. Here onAdClosed calls startContactUs and
 * onAdFailedToLoad falls back to playUnityAd.
 */
public class MainInterstitialListener extends AdListener {
    public final MainActivity activity;

    public MainInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdLoaded() {
        AdHelper.dismissProgress();
        // If the ad is not ready, only a log line is written; the ad is not shown and no
        // navigation happens.
        if (MainActivity.getAdmobInterstitial(this.activity).isLoaded()) {
            MainActivity.getAdmobInterstitial(this.activity).show();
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
        // Reached only after a shown ad is closed; the failure path below never opens the contact
        // screen from here.
        MainActivity.startContactUs(this.activity);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdHelper.dismissProgress();
        // The dialog is closed before the Unity fallback starts.
        MainActivity.playUnityAd(this.activity);
    }
}
