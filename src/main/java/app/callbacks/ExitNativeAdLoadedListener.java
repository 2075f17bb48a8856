/*
 * Fills the exit screen's native ad slot once an ad arrives. The new ad replaces the one held
 * statically in Exit_Activity, and a fresh admob_nativefull view is inflated and filled by
 * AdHelper.populateAdmobUnifiedAd. That view then becomes the only child of adContainer, while
 * placeholderLayout is hidden.
 */
package app.callbacks;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.oblanex.tikfollow.Activity.Exit_Activity;
import com.oblanex.tikfollow.R;

import app.ads.AdHelper;

public final class ExitNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Context context;
    public final LinearLayout placeholderLayout;
    public final LinearLayout adContainer;

    public ExitNativeAdLoadedListener(Context context, LinearLayout placeholderLayout, LinearLayout adContainer) {
        this.context = context;
        this.placeholderLayout = placeholderLayout;
        this.adContainer = adContainer;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Only one native ad is kept in the static Exit_Activity.admobNativeAd. destroy() is called on the
        // previous one before it is overwritten.
        UnifiedNativeAd previousAd = Exit_Activity.admobNativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }

        Exit_Activity.admobNativeAd = nativeAd;

        // The view is inflated with a null parent, so it is not attached anywhere yet; it is added
        // to adContainer at the end of this method.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_nativefull, null);
        placeholderLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);

        AdHelper.populateAdmobUnifiedAd(nativeAd, adView);
        Log.e("fbnative", "admob Native ad show : ");
        // Calling removeAllViews() before addView keeps a single ad view in the container when
        // several ads load one after another.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
