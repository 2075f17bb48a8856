package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.VideoController;

/**
 * Stand-in for the Google Mobile Ads SDK's UnifiedNativeAd, with plain-text assets; the icon and the star
 * rating are absent (null). A click on the call-to-action view of the UnifiedNativeAdView showing it reports
 * onAdClicked, onAdOpened and onAdLeftApplication to the AdLoader's AdListener.
 */
public class UnifiedNativeAd {
    private final AdListener listener;

    public UnifiedNativeAd(AdListener listener) {
        this.listener = listener;
    }

    public String getHeadline() {
        return "Test native ad";
    }

    public String getBody() {
        return "Native ad body text";
    }

    public String getCallToAction() {
        return "Learn More";
    }

    public String getAdvertiser() {
        return "Test advertiser";
    }

    public String getPrice() {
        return "Free";
    }

    public String getStore() {
        return "Play Store";
    }

    public NativeAd.Image getIcon() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public VideoController getVideoController() {
        return new VideoController();
    }

    public void destroy() {
    }

    void click() {
        if (listener != null) {
            listener.onAdClicked();
            listener.onAdOpened();
            listener.onAdLeftApplication();
        }
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
