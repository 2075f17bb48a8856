package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.VideoController;

/**
 * Stand-in for the Google Mobile Ads SDK's UnifiedNativeAd, with plain-text assets: i() headline, f() body,
 * g() call to action, e() advertiser, o() price, r() store; j() icon and q() star rating are absent (null);
 * s() video controller, b() destroy. A click on the call-to-action view of the UnifiedNativeAdView showing it
 * reports o(), M() and K() to the AdLoader's AdListener.
 */
public class UnifiedNativeAd {
    private final AdListener listener;

    public UnifiedNativeAd(AdListener listener) {
        this.listener = listener;
    }

    public String i() {
        return "Test native ad";
    }

    public String f() {
        return "Native ad body text";
    }

    public String g() {
        return "Learn More";
    }

    public String e() {
        return "Test advertiser";
    }

    public String o() {
        return "Free";
    }

    public String r() {
        return "Play Store";
    }

    public NativeAd.Image j() {
        return null;
    }

    public Double q() {
        return null;
    }

    public VideoController s() {
        return new VideoController();
    }

    public void b() {
    }

    void click() {
        if (listener != null) {
            listener.o();
            listener.M();
            listener.K();
        }
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void a(UnifiedNativeAd ad);
    }
}
