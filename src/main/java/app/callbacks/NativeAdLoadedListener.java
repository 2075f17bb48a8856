/*
 * Receives a loaded AdMob unified native ad and keeps it in WatchVideo_Activity's static
 * nativeAdHolder. It then inflates the admob_nativefull layout, fills it through
 * AdHelper.populateAdmobUnifiedAd and places it as the only child of adContainer, hiding the
 * placeholder. The holder is shared by every instance of this listener, so each load destroys
 * whichever ad was stored last, from any screen.
 */
package app.callbacks;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.oblanex.tikfollow.Activity.WatchVideo_Activity;
import com.oblanex.tikfollow.R;

import app.ads.AdHelper;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Puts a newly loaded native ad into adContainer and hides placeholderLayout.
 */
public final class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Context context;
    public final LinearLayout placeholderLayout;
    public final LinearLayout adContainer;

    public NativeAdLoadedListener(Context context, LinearLayout placeholderLayout, LinearLayout adContainer) {
        this.context = context;
        this.placeholderLayout = placeholderLayout;
        this.adContainer = adContainer;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The shared static holder keeps one ad. The previous one gets destroy() before it is replaced.
        UnifiedNativeAd previousAd = WatchVideo_Activity.nativeAdHolder;
        if (previousAd != null) {
            previousAd.destroy();
        }
        WatchVideo_Activity.nativeAdHolder = nativeAd;
        // The layout is inflated with a null parent, so the view gets no layout params from
        // adContainer until addView attaches it.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.admob_nativefull, null);

        placeholderLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);

        AdHelper.populateAdmobUnifiedAd(nativeAd, adView);

        Log.e("fbnative", "admob Native ad show : ");
        // Clearing the container first keeps a single ad view in it when loads repeat.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
