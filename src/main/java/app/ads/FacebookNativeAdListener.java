/*
 * Facebook native ad callbacks that act on two events. A load of the ad held in
 * NativeAdLoader.nativeAd swaps the placeholder for the container and renders the ad there through
 * NativeAdLoader.renderFacebookAd. An error brings the placeholder back.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Listener for the Facebook native ad that NativeAdLoader.loadNativeAd loads into
 * NativeAdLoader.nativeAd.
 */
public class FacebookNativeAdListener implements NativeAdListener {
    public final Context context;
    public final LinearLayout adContainer;
    public final LinearLayout placeholder;

    public FacebookNativeAdListener(Context context, LinearLayout adContainer, LinearLayout placeholder) {
        this.context = context;
        this.adContainer = adContainer;
        this.placeholder = placeholder;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("fb_native", "onAdLoaded ");
        // Only the ad currently held in NativeAdLoader.nativeAd is shown.
        if (NativeAdLoader.nativeAd != null && NativeAdLoader.nativeAd == ad) {
            placeholder.setVisibility(View.GONE);
            adContainer.setVisibility(View.VISIBLE);
            // Visibility is switched before rendering, so the container is already shown when
            // renderFacebookAd fills it.
            NativeAdLoader.renderFacebookAd(NativeAdLoader.nativeAd, context, adContainer);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("fb_native", "onError " + adError.getErrorCode() + "  " + adError.getErrorMessage());
        // Only the placeholder changes on error; the container keeps its last state.
        placeholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // The remaining callbacks only log.
        Log.e("FB native", "onAdClicked");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e("FB native", "onLoggingImpression");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("FB native", "onMediaDownloaded");
    }
}
