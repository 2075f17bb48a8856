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
 * Puts a newly loaded native ad into adContainerLayout and hides adContainer.
 */
public final class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Context context;
    public final LinearLayout adContainer;
    public final LinearLayout adContainerLayout;

    public NativeAdLoadedListener(Context context, LinearLayout adContainer, LinearLayout adContainerLayout) {
        this.context = context;
        this.adContainer = adContainer;
        this.adContainerLayout = adContainerLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The shared static holder keeps one ad. The previous one gets destroy() before it is replaced.
        UnifiedNativeAd previousAd = WatchVideo_Activity.nativeAdHolder;
        if (previousAd != null) {
            previousAd.destroy();
        }
        WatchVideo_Activity.nativeAdHolder = nativeAd;
        // The inflated view has no parent, so it can be attached to the container below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.admob_nativefull, null);

        adContainer.setVisibility(View.GONE);
        adContainerLayout.setVisibility(View.VISIBLE);

        // The ad is bound to the view before the view is added.
        AdHelper.populateAdmobUnifiedAd(nativeAd, adView);

        Log.e("fbnative", "admob Native ad show : ");
        // Old children are removed first, so repeated loads show one ad rather than several.
        adContainerLayout.removeAllViews();
        adContainerLayout.addView(adView);
    }
}
