/*
 * Puts a loaded native ad into the followers screen. The ad replaces the static
 * Followers_Fragment.mNativeAd, and a full native layout is inflated and filled through AdHelper.
 * The placeholder is then hidden and the container shows the new ad view.
 */
package app.ads2;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.AdHelper;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.oblanex.tikfollow.Fragment.Followers_Fragment;
import com.oblanex.tikfollow.R;

public final class FollowersNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Context context;
    /**
     * Layout that is hidden as soon as an ad loads.
     */
    public final LinearLayout placeholder;
    /**
     * Layout that holds the ad view and is emptied before each new view is added.
     */
    public final LinearLayout adContainer;

    public FollowersNativeAdListener(Context context, LinearLayout placeholder, LinearLayout adContainer) {
        this.context = context;
        this.placeholder = placeholder;
        this.adContainer = adContainer;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // destroy() is called on the previous ad before it is replaced. The field is static, so every
        // fragment instance shares it.
        if (Followers_Fragment.mNativeAd != null) Followers_Fragment.mNativeAd.destroy();
        Followers_Fragment.mNativeAd = nativeAd;

        // The layout is inflated with a null parent, so the addView call below is what attaches it
        // to the screen.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater
                .inflate(R.layout.admob_nativefull, null);

        placeholder.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);

        AdHelper.populateAdmobUnifiedAd(nativeAd, adView);
        Log.e("fbnative", "admob Native ad show : ");
        // Removing the old views first leaves a single ad view after repeated loads.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
