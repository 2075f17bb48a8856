/*
 * When an AdMob unified native ad loads, this listener stores the ad and a freshly inflated view
 * in AdHelper's static fields. It then hides hiddenLayout, shows adContainer, fills the view
 * through AdHelper.populateAdmobUnifiedAd and adds it to adContainer.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.oblanex.tikfollow.R;

public final class NativeAdShowListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Activity activity;
    public final FrameLayout hiddenLayout;
    public final FrameLayout adContainer;

    public NativeAdShowListener(Activity activity, final FrameLayout hiddenLayout, final FrameLayout adContainer) {
        this.activity = activity;
        this.hiddenLayout = hiddenLayout;
        this.adContainer = adContainer;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        AdHelper.admobNativeContent = nativeAd;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated with no parent, so it gets no layout parameters from a container
        // until addView attaches it.
        AdHelper.admobNativeAdView = (UnifiedNativeAdView) inflater.inflate(R.layout.custom_get_admob_nativefull, null);
        hiddenLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        // The view is filled with the ad's assets before it is attached to adContainer.
        AdHelper.populateAdmobUnifiedAd(nativeAd, AdHelper.admobNativeAdView);
        Log.e("fbnative", "admob Native ad show : ");
        adContainer.addView(AdHelper.admobNativeAdView);
    }
}
