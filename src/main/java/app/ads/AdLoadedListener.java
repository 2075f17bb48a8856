/*
 * Native ad callback for the URL screen that keeps the newest ad in Url_Activity's static slot. It
 * inflates custom_get_admob_nativefull into Url_Activity.admobNativeView and fills it through
 * AdHelper.populateAdmobUnifiedAd. It then swaps the placeholder for the container, which ends up
 * holding only that view.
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
import com.oblanex.tikfollow.Url_Activity;

/**
 * Shows a loaded native ad on the URL screen with the custom_get_admob_nativefull layout.
 */
public class AdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Url_Activity activity;
    public final Context context;
    public final LinearLayout placeholder;
    public final LinearLayout adContainer;

    public AdLoadedListener(Url_Activity activity, Context context, LinearLayout placeholder, LinearLayout container) {
        this.activity = activity;
        this.context = context;
        this.placeholder = placeholder;
        this.adContainer = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The static slot keeps one ad. The old one gets destroy() before it is replaced.
        if (Url_Activity.admobNativeAd != null) {
            Url_Activity.admobNativeAd.destroy();
        }
        Url_Activity.admobNativeAd = unifiedNativeAd;
        // The view is kept in a static field too, so it outlives this listener; with a null parent
        // it gets its layout params only at addView.
        Url_Activity.admobNativeView = (UnifiedNativeAdView) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_get_admob_nativefull, null);
        placeholder.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        AdHelper.populateAdmobUnifiedAd(unifiedNativeAd, Url_Activity.admobNativeView);
        Log.e("fbnative", "admob Native ad show : ");
        // Clearing first keeps a single ad view in the container when another load completes.
        adContainer.removeAllViews();
        adContainer.addView(Url_Activity.admobNativeView);
    }
}
