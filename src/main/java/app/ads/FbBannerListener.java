/*
 * Facebook native banner callbacks that keep the placeholder text and the container in opposite
 * states. A load of the ad still held in AdHelper.fbBannerAd shows the container and draws it
 * through AdHelper.populateFbNativeBanner. An error brings the placeholder back and collapses the
 * container.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Listener for the Facebook native banner that loadFbBannerAd loads into AdHelper.fbBannerAd.
 */
public class FbBannerListener implements NativeAdListener {
    public final Activity activity;
    public final LinearLayout container;
    public final TextView placeholder;

    public FbBannerListener(Activity activity, LinearLayout container, TextView placeholder) {
        this.activity = activity;
        this.container = container;
        this.placeholder = placeholder;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("fbnative", "Native banner ad is loaded and ready to be displayed!");
        // The identity check skips an ad that is not the one AdHelper.fbBannerAd holds now, for
        // instance after a newer load replaced it; when the field is null nothing is drawn.
        if (AdHelper.fbBannerAd != null && AdHelper.fbBannerAd == ad) {
            placeholder.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            AdHelper.populateFbNativeBanner(AdHelper.fbBannerAd, activity, container);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("fbnative", "Native banner ad failed to load: " + adError.getErrorMessage());
        // Failure collapses the container with GONE, so no empty slot remains under the
        // placeholder.
        placeholder.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // This and the callbacks after it only log.
        Log.d("fbnative", "Native banner ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("fbnative", "Native banner ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("fbnative", "Native banner ad finished downloading all assets.");
    }
}
