/*
 * Native ad callback for NativeAdLoader that keeps the newest ad in NativeAdLoader's static slot.
 * The ad goes into a fresh admob_nativefull view, is filled by AdHelper.populateAdmobUnifiedAd and
 * is placed alone in the container.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.oblanex.tikfollow.R;

/**
 * Puts a newly loaded native ad from NativeAdLoader.loadAdmobAd into adContainer and hides the
 * placeholder.
 */
public final class AdmobNativeLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Context context;
    public final LinearLayout placeholder;
    public final LinearLayout adContainer;

    public AdmobNativeLoadedListener(Context context, LinearLayout placeholder, LinearLayout adContainer) {
        this.context = context;
        this.placeholder = placeholder;
        this.adContainer = adContainer;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The static slot keeps one ad. The old one gets destroy() before it is replaced.
        if (NativeAdLoader.admobNativeAd != null) {
            NativeAdLoader.admobNativeAd.destroy();
        }
        NativeAdLoader.admobNativeAd = nativeAd;
        // This uses admob_nativefull, not the custom layout of the URL screen, and the view stays
        // a local; after addView the container holds it.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.admob_nativefull, null);
        placeholder.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        AdHelper.populateAdmobUnifiedAd(nativeAd, adView);
        Log.e("fbnative", "admob Native ad show : ");
        // Clearing first keeps a single ad view in the container when another load completes.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
