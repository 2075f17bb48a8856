/*
 * Facebook interstitial callbacks. Dismissal is the only one with an effect: it calls
 * onComplete(true) on whatever AdHelper.getAdCallback returns. The others only log.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listener for the shared Facebook interstitial that loadFbInterstitial preloads. Dismissing it
 * hands the flow back to the callback stored by showAds.
 */
public class FbInterstitialListener implements InterstitialAdListener {
    public final Context context;

    public FbInterstitialListener(Context context) {
        this.context = context;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("fb_full", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("fb_full", "Interstitial ad dismissed.");
        // true is passed on every dismissal, so the waiting flow always continues as if the ad ran
        // its course.
        AdHelper.getAdCallback().onComplete(true);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A load error does not reach the callback; this listener resumes the flow only on
        // dismissal.
        Log.e("fb_full", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("fb_full", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("fb_full", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("fb_full", "Interstitial ad impression logged!");
    }
}
