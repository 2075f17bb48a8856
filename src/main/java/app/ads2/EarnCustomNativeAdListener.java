package app.ads2;

import android.app.Activity;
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

/**
 * Shows a loaded native ad on the earn screen with the custom_get_admob_nativefull layout,
 * inflated through the given activity.
 */
public class EarnCustomNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Earn_Fragment earnFragment;
    public final Activity activity;
    public final LinearLayout placeholder;
    public final LinearLayout adContainer;

    public EarnCustomNativeAdListener(
            Earn_Fragment earnFragment,
            Activity activity,
            LinearLayout placeholder,
            LinearLayout container
    ) {
        this.earnFragment = earnFragment;
        this.activity = activity;
        this.placeholder = placeholder;
        this.adContainer = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // This slot is also written by EarnNativeAdLoadedListener. Whichever load arrives last
        // replaces the other, and the replaced ad gets destroy() called first.
        if (Earn_Fragment.mNativeAd != null) {
            Earn_Fragment.mNativeAd.destroy();
        }
        Earn_Fragment.mNativeAd = unifiedNativeAd;
        // The inflated view is kept in the static Earn_Fragment.adView, so other code on Earn_Fragment
        // can reach it. A null parent drops the root layout params.
        Earn_Fragment.adView = (UnifiedNativeAdView) ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_get_admob_nativefull, null);
        placeholder.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        AdHelper.populateAdmobUnifiedAd(unifiedNativeAd, Earn_Fragment.adView);
        Log.e("fbnative", "admob Native ad show : ");
        // Clearing first leaves exactly one ad view in the container.
        adContainer.removeAllViews();
        adContainer.addView(Earn_Fragment.adView);
    }
}
