/*
 * Loads native ads from two networks, Facebook and AdMob, into a caller's LinearLayout.
 * loadNativeAd starts a Facebook request for the unit ID from AppPrefs and passes its results to
 * FacebookNativeAdListener. renderFacebookAd inflates the native_full layout, fills it from a
 * loaded ad and registers which views respond to clicks. loadAdmobAd sends the matching AdMob
 * request, with one listener for a loaded ad and one for a failure. All fields are static, so only
 * the latest ad, unit ID and inflated view are kept, and each load or render call replaces the
 * previous value.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.oblanex.tikfollow.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdLoader {
    /**
     * Holds the AdMob unit ID read from AppPrefs by the latest loadAdmobAd call.
     */
    public static String admobUnitId;
    public static UnifiedNativeAd admobNativeAd;
    /**
     * Holds the view inflated by the most recent renderFacebookAd call.
     */
    public static LinearLayout adNativeContainer;
    public static NativeAdLayout adLayout;
    public static NativeAd nativeAd;
    public static boolean adsEnabled = true;
    public static NativeAd getNativeAd() {
        return nativeAd;
    }

    public static void loadNativeAd(Context context, LinearLayout adContainer,LinearLayout placeholder) {
        // The container is cleared first because renderFacebookAd adds its view without removing
        // any old ones.
        adContainer.removeAllViews();
        nativeAd = new NativeAd(context, AppPrefs.getFacebookNative());
        FacebookNativeAdListener adListener = new FacebookNativeAdListener(context, adContainer, placeholder);

        // The request runs asynchronously, and the result reaches adListener later, not this
        // method.
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }

    public static void loadAdmobAd(Context context, LinearLayout adContainer,LinearLayout placeholder) {
        // The placeholder is shown before the request, and both listeners get it so they can act
        // on it when the load finishes.
        placeholder.setVisibility(View.VISIBLE);

        admobUnitId = AppPrefs.getAdmobNative();

        AdLoader.Builder builder = new AdLoader.Builder(context, AppPrefs.getAdmobNative());
        builder.forUnifiedNativeAd(new AdmobNativeLoadedListener(context, placeholder, adContainer));
        AdLoader adLoader = builder
                .withAdListener(new AdmobNativeFailedListener(placeholder, context, adContainer))
                .build();
        Log.e("fbnative", "admob Native ad failed to load: ");
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void renderFacebookAd(NativeAd nativeAd, Context context, LinearLayout adContainer) {
        // Drops any views registered for this ad earlier, before new ones are registered at the
        // end of this method.
        nativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so adLayout only supplies layout parameters, and the view is
        // added to adContainer on the next line.
        adNativeContainer = (LinearLayout) inflater.inflate(R.layout.native_full, adLayout, false);
        adContainer.addView(adNativeContainer);
        LinearLayout adChoicesContainer = adNativeContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adLayout);
        // Clearing first leaves the options view as the only child, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = adNativeContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adNativeContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adNativeContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adNativeContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adNativeContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adNativeContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adNativeContainer.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE, not GONE, so the button still takes up its space in the layout. Its text is
        // set either way.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button take clicks. The media and icon views are
        // passed separately below.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                adNativeContainer,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }


}
