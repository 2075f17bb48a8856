/*
 * Fills the more-apps screen's native ad slot once an ad arrives. The new ad replaces the one held
 * statically in MoreAppActivity, and a fresh admob_nativefull view is inflated and filled by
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
import com.oblanex.tikfollow.Activity.MoreAppActivity;
import com.oblanex.tikfollow.R;

import app.ads.AdHelper;

public final class MoreAppNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Context context;
    public final LinearLayout placeholderLayout;
    public final LinearLayout adContainer;

    public MoreAppNativeAdLoadedListener(Context context, LinearLayout placeholderLayout, LinearLayout adContainer) {
        this.context = context;
        this.placeholderLayout = placeholderLayout;
        this.adContainer = adContainer;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Holds one native ad at a time in the static MoreAppActivity.admobNativeAd. destroy() runs on the
        // old one before it is swapped out.
        UnifiedNativeAd previousAd = MoreAppActivity.admobNativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }

        MoreAppActivity.admobNativeAd = nativeAd;

        // The view is inflated with a null parent, so it is not attached anywhere until addView at
        // the end of this method.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_nativefull, null);
        placeholderLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);

        AdHelper.populateAdmobUnifiedAd(nativeAd, adView);
        Log.e("fbnative", "admob Native ad show : ");
        // Clearing the container before addView keeps exactly one ad view in it, even when several
        // ads load in turn.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
