/*
 * Puts a loaded native ad into the comments screen. The ad replaces the static
 * Comment_Fragment.admobAdHolder, and a full native layout is inflated and filled through
 * AdHelper. The placeholder is then hidden and the container shows the new ad view.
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
import com.oblanex.tikfollow.Fragment.Comment_Fragment;
import com.oblanex.tikfollow.R;

public final class CommentNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Context context;
    /**
     * Layout that is hidden as soon as an ad arrives.
     */
    public final LinearLayout placeholder;
    /**
     * Layout that receives the inflated ad view and is emptied before each new view is added.
     */
    public final LinearLayout adContainer;

    public CommentNativeAdListener(Context context, LinearLayout placeholder, LinearLayout adContainer) {
        this.context = context;
        this.placeholder = placeholder;
        this.adContainer = adContainer;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // destroy() is called on the previous ad before it is replaced. The static field is shared
        // across instances.
        if (Comment_Fragment.admobAdHolder != null) Comment_Fragment.admobAdHolder.destroy();
        Comment_Fragment.admobAdHolder = nativeAd;

        // The layout is inflated with a null parent, so it is attached only by the addView call
        // below.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater
                .inflate(R.layout.admob_nativefull, null);

        placeholder.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);

        AdHelper.populateAdmobUnifiedAd(nativeAd, adView);
        Log.e("Ads", "admob Native ad show : ");
        // Clearing first keeps only one ad view in the container when ads load more than once.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
