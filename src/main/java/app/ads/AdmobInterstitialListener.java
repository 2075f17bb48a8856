package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Listener for the shared interstitial that initAds preloads. showAds shows it, so onAdLoaded only logs;
 * closing it hands the flow back to the callback stored by showAds.
 */
public class AdmobInterstitialListener extends AdListener {
    public final Context context;

    public AdmobInterstitialListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAdLoaded() {
        Log.d("admob_ad", "interstitial loaded");
    }

    /**
     * A load failure only logs. The stored callback runs only from onAdClosed.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
    }

    @Override
    public void onAdClosed() {
        // The callback used is whichever one showAds stored last, and it always receives true
        // here.
        AdHelper.getAdCallback().onComplete(true);
    }
}
