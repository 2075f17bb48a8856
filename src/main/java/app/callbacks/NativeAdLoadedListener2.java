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

public final class NativeAdLoadedListener2 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Context context;
    public final LinearLayout placeholderLayout;
    public final LinearLayout adContainer;

    public NativeAdLoadedListener2(Context context, LinearLayout placeholderLayout, LinearLayout adContainer) {
        this.context = context;
        this.placeholderLayout = placeholderLayout;
        this.adContainer = adContainer;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd native_admobAd) {
        // Only one native ad is kept in the static Exit_Activity.admobNativeAd. destroy() is called on the
        // previous one before it is overwritten.
        UnifiedNativeAd admob_nativeAd = Exit_Activity.admobNativeAd;
        if (admob_nativeAd != null) {
            admob_nativeAd.destroy();
        }

        Exit_Activity.admobNativeAd = native_admobAd;

        // Inflating with a null parent drops the root layout attributes of admob_nativefull.
        // addView then applies the container's default parameters.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.admob_nativefull, null);
        placeholderLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);

        AdHelper.populateAdmobUnifiedAd(native_admobAd, adView);
        Log.e("fbnative", "admob Native ad show : ");
        // Clearing first keeps exactly one ad view in the container across repeated loads.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
