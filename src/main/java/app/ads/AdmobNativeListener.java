/*
 * Native ad callback that stores the ad and a freshly inflated custom_get_admob_nativefull view in
 * AdHelper's static fields. It fills that view through AdHelper.populateAdmobUnifiedAd, hides
 * hiddenLayout, shows adContainer and appends the view there.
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
 * LinearLayout counterpart of NativeAdShowListener for loadAdmobNativeFull.
 */
public final class AdmobNativeListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Context context;
    public final LinearLayout hiddenLayout;
    public final LinearLayout adContainer;

    public AdmobNativeListener(Context context, final LinearLayout hiddenLayout, final LinearLayout adContainer) {
        this.context = context;
        this.hiddenLayout = hiddenLayout;
        this.adContainer = adContainer;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        AdHelper.admobNativeContent = nativeAd;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; adContainer becomes its parent at addView.
        AdHelper.admobNativeAdView = (UnifiedNativeAdView) inflater.inflate(R.layout.custom_get_admob_nativefull, null);
        hiddenLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        // Filled before it is attached, so the view is complete when it first shows.
        AdHelper.populateAdmobUnifiedAd(nativeAd, AdHelper.admobNativeAdView);
        Log.e("fbnative", "admob Native ad show : ");
        adContainer.addView(AdHelper.admobNativeAdView);
    }
}
