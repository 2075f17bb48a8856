/*
 * Shows a freshly loaded AdMob native ad on the ad screen. It destroys any ad the screen already
 * holds and stores the new one in screen.admobNativeAd. It then inflates the admob_nativefull
 * layout as a UnifiedNativeAdView, hides the placeholder, shows the container, lets the screen
 * fill the view, and finally replaces the container's children with it.
 */
package app.callbacks;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.oblanex.tikfollow.Activity.Scratch_ads_Screen;
import com.oblanex.tikfollow.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class ScratchAdsNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Scratch_ads_Screen screen;
    public final Context context;
    public final LinearLayout placeholderLayout;
    public final LinearLayout adContainer;

    public ScratchAdsNativeAdLoadedListener(Scratch_ads_Screen screen, Context context, LinearLayout placeholderLayout, LinearLayout adContainer) {
        this.screen = screen;
        this.context = context;
        this.placeholderLayout = placeholderLayout;
        this.adContainer = adContainer;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The previous ad is destroyed before the field is overwritten, because once replaced its
        // reference is lost.
        if (screen.admobNativeAd != null) {
            screen.admobNativeAd.destroy();
        }
        screen.admobNativeAd = unifiedNativeAd;
        // Inflated with a null parent, so the root's own layout parameters are not applied and
        // addView below gives it default ones.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.admob_nativefull, null);
        placeholderLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        screen.populateAdmobNativeView(unifiedNativeAd, adView);
        Log.e("admobNative", "admob Native ad show : ");
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
