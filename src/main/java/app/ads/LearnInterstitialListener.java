package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import com.oblanex.tikfollow.Learn_Activty;

/**
 * Listener for Learn_Activty. Only onAdLoaded, onAdClosed and onAdFailedToLoad do anything here.
 */
public class LearnInterstitialListener extends AdListener {
    public final Learn_Activty activity;
    public LearnInterstitialListener(Learn_Activty activity) {
        this.activity = activity;
    }

    /**
     * The overrides with empty bodies leave these events without effect.
     */
    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        // The dialog is closed before isLoaded is checked, so it closes even when show is not called.
        AdHelper.dismissProgress();
        // The ad is shown as soon as it arrives, with no later trigger.
        if (Learn_Activty.getAdmobInterstitial(this.activity).isLoaded()) {
            Learn_Activty.getAdmobInterstitial(this.activity).show();
        } else {
            Log.d("Interstitial", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClicked() {
    }

    /**
     * Closing the ad is the only path here that opens the URL screen.
     */
    @Override
    public void onAdClosed() {
        Learn_Activty.openUrlScreen(this.activity);

    }

    /**
     * An error code only logs and closes the dialog. There is no navigation, so the user stays on
     * this screen.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error " + " " + errorCode);
        AdHelper.dismissProgress();
    }
}
