/*
 * Shows a newly loaded Admob native ad on the Earn screen. It stores the ad in Earn_Fragment's
 * static mNativeAd and inflates the admob_nativefull layout. It then hides the placeholder, fills
 * the view through AdHelper.populateAdmobUnifiedAd and swaps the view into the container. Unlike
 * EarnCustomNativeAdListener, it keeps the inflated view in a local variable, not in a static
 * field.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.AdHelper;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.oblanex.tikfollow.Fragment.Earn_Fragment;
import com.oblanex.tikfollow.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class EarnNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Context context;
    public final LinearLayout placeholder;
    public final LinearLayout adContainer;

    public EarnNativeAdLoadedListener(Context context, LinearLayout placeholder, LinearLayout container) {
        this.context = context;
        this.placeholder = placeholder;
        this.adContainer = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The static slot keeps one ad. The old one gets destroy() before it is replaced.
        // EarnCustomNativeAdListener writes the same slot, so the later load wins.
        if (Earn_Fragment.mNativeAd != null) {
            Earn_Fragment.mNativeAd.destroy();
        }
        Earn_Fragment.mNativeAd = unifiedNativeAd;
        // A null parent leaves the inflated view unattached until addView places it in the
        // container below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.admob_nativefull, null);
        // The placeholder is hidden and the container shown before filling, so the ad takes the
        // placeholder's place.
        placeholder.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        AdHelper.populateAdmobUnifiedAd(unifiedNativeAd, adView);
        Log.e("fbnative", "admob Native ad show : ");
        // removeAllViews runs first, so the container holds one ad view even after repeated loads.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
