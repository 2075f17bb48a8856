/*
 * Loads and shows ads from the Google Mobile Ads, Facebook Audience Network and Unity SDKs through
 * public static methods that share public static fields: the loaded interstitials, the banner
 * container and placeholder, the last AdCallback and one progress dialog. For interstitials,
 * showAds shows whichever ad is already loaded, or completes the callback at once, and then starts
 * loading the next interstitial. Banner and native requests pass the caller's containers to
 * listener classes, which receive the load result later. The populate methods inflate a native ad
 * layout into a container, bind the ad's text and media, and register the clickable views.
 * initUnityBanner must run before UnityBannerListener gets callbacks, because the listener reads
 * the banner fields that initUnityBanner sets.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import app.ads2.NativeAdFailListener;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.oblanex.tikfollow.R;
import com.oblanex.tikfollow.Splash_Activity;
import com.tuyenmonkey.mkloader.MKLoader;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityServices;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.ArrayList;
import java.util.List;

public class AdHelper {
    /**
     * Replaced on each loadFbBannerAd call, so it holds the most recent Facebook banner request.
     */
    public static NativeBannerAd fbBannerAd;
    /**
     * Every Facebook populate method passes this as the inflation root, with attachToRoot false,
     * and as the layout for AdOptionsView. It is not assigned in this class.
     */
    public static NativeAdLayout nativeAdLayout;
    /**
     * Holds the view most recently inflated by populateFbNativeWithFlag.
     */
    public static LinearLayout nativeAdView;
    /**
     * The Facebook native ad that showFbNativeFullIfLoaded displays. If it is null, that method
     * catches the NullPointerException and leaves both containers unchanged.
     */
    public static NativeAd fbNativeFullAd;
    /**
     * bannerContainer, bannerPlaceholder and bannerActivity are set by initUnityBanner and read by
     * UnityBannerListener.
     */
    public static LinearLayout bannerContainer;
    public static TextView bannerPlaceholder;
    public static Activity bannerActivity;
    public static View bannerView;
    /**
     * Overwritten by populateFbNativeBanner, populateFbNativeFull and populateFbNativeCustom, so
     * it holds the view from the latest of those calls.
     */
    public static LinearLayout nativeAdContainer;
    public static NativeBannerAd fbNativeBannerAd;
    /**
     * showAds uses this context to load the next interstitial. It is not assigned in this class,
     * so callers must set it before showAds runs.
     */
    public static Context appContext;
    public static Activity currentActivity;
    /**
     * Holds the callback from the latest showAds call. showUnityRewardedVideo completes it when
     * Unity is not ready, so showAds must have run before that.
     */
    public static AdCallback adCallback;
    public static boolean adsEnabled = true;
    public static String currentAdId;
    public static long installedAppSize;
    public static int adClickCount;

    /**
     * showAds and showUnityRewardedVideo call onComplete(true) when no ad was shown, including
     * after a caught exception.
     */
    public interface AdCallback {
        public void onComplete(boolean isSucess);
    }

    /**
     * One shared listener instance, passed to UnityAds.initialize on every initUnityBanner call.
     */
    public static IUnityAdsListener unityAdsListener=new UnityAdsListener();
    /**
     * Reset on each native load and then resolved again: the AppPrefs value is used, or the
     * admobnativefull string resource when that value is empty.
     */
    public static String admobNativeUnitId="";
    /**
     * Each call replaces admobInterstitial with a new InterstitialAd, configured from the interstitial ID in
     * AppPrefs. Any earlier instance is dropped. admobInterstitialId records the same ID.
     */
    public static void initAds(Context context) {
        admobInterstitialId=AppPrefs.getAdmobInterstitialId();
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
        admobInterstitial.setAdUnitId(AppPrefs.getAdmobInterstitialId());
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        admobInterstitial.setAdListener(new AdmobInterstitialListener(context));
    }

    public static String admobInterstitialId;

    public static com.google.android.gms.ads.InterstitialAd admobInterstitial;

    /**
     * Replaced on every loadFbInterstitial call. Because showAds checks this ad first, a loaded
     * Facebook interstitial is shown before a loaded AdMob one.
     */
    public static com.facebook.ads.InterstitialAd fbInterstitialAd;

    /**
     * When an ad is shown, the callback is only stored in adCallback and is not called here. The
     * varargs are not read. After the show attempt a new interstitial is always requested, even if
     * one was just shown.
     */
    public static void showAds(AdCallback callback, boolean... other) {
        Log.d("Utillss", "showads one");

        adCallback = callback;

        try {
            if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                // The flag records which network to load next in the mixed mode below: after a
                // Facebook ad is shown, false makes AdMob load next; after an AdMob ad, true makes
                // Facebook load next.
                useFbFullAds = false;
                fbInterstitialAd.show();
            } else if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                useFbFullAds = true;
                admobInterstitial.show();

            } else {
                // Nothing is loaded, so the caller continues at once. useFbFullAds keeps its
                // previous value, which starts as true.
                callback.onComplete(true);
            }
        } catch (final NullPointerException e) {
            callback.onComplete(true);
            e.printStackTrace();
        } catch (Exception e) {
            callback.onComplete(true);
            e.printStackTrace();
        }

        Log.d("Utillss", "ads type = " + AppPrefs.getAdsType());

        // Ads type "fb" always loads Facebook and "admob" always loads AdMob. Any other value
        // alternates using useFbFullAds. Example: with a Facebook ad shown, the flag becomes
        // false, so initAds runs.
        if (AppPrefs.getAdsType().equals("fb")) {
            loadFbInterstitial(appContext);
        } else if (AppPrefs.getAdsType().equals("admob")) {
            initAds(appContext);
        } else {
            if (useFbFullAds) {
                Log.d("Utillss", "ads FbFullAds = " + useFbFullAds);
                loadFbInterstitial(appContext);
            } else {
                Log.d("Utillss", "ads AdmobFullAds = " + useFbFullAds);
                initAds(appContext);
            }
        }

    }


    /**
     * Returns true only when there is an active network that reports itself connected. With no
     * active network, getActiveNetworkInfo gives null and the method returns false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null && ni.isConnected())
            return true;
        else
            return false;
    }


    /**
     * Turns the screen width from pixels into density-independent units for an anchored adaptive
     * banner. Example: 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392.
     */
    public static AdSize getAdSize(Context mContext) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext, adWidth);
    }


    /**
     * The context must be an Activity, otherwise the cast throws ClassCastException. Placement
     * events go to Splash_Activity.placementListener.
     */
    public static void initUnityMonetization(Context context) {
        UnityServices.setDebugMode(false);
        UnityMonetization.initialize(((Activity)context), context.getString(R.string.unity_reward_id), Splash_Activity.placementListener, false);
    }


    public static UnifiedNativeAd admobNativeContent;
    public static AdCallback getAdCallback() {
        return adCallback;
    }

    /**
     * Populates a {@link UnifiedNativeAdView} object with data from a given native ad.
     *
     * @param nativeAd     the object containing the ad's assets
     * @param adView the view to be populated
     */
    public static void populateAdmobUnifiedAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the media view.
        adView.setMediaView((com.google.android.gms.ads.formats.MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Each optional asset is hidden when the ad does not provide it.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }


        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // A missing icon uses GONE so it frees its space. The other missing assets use INVISIBLE
        // and keep their space in the layout.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }


        // Runs after all asset views are assigned and filled, so the bound views belong to this
        // ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getVideoController();

        // Listen to video events when the ad has a video asset.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoLifecycleListener());
        }
    }

    public static UnifiedNativeAdView admobNativeAdView;

    /**
     * The container is made visible before the request and the method returns without waiting. A
     * loaded ad goes to AdmobNativeListener with both layouts, and a failure goes to
     * NativeAdFailListener with the container only.
     */
    public static void loadAdmobNativeFull(final Context context, LinearLayout adLayout, LinearLayout nativeContainer) {
        admobNativeUnitId="";
        nativeContainer.setVisibility(View.VISIBLE);
        admobNativeUnitId = AppPrefs.getAdmobNative();
        if (admobNativeUnitId.equals("")) {
            admobNativeUnitId = context.getString(R.string.admobnativefull);
        }
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context, admobNativeUnitId);
        adLoaderBuilder.forUnifiedNativeAd(new AdmobNativeListener(context, nativeContainer, adLayout));
        AdLoader adLoader = adLoaderBuilder.withAdListener(new NativeAdFailListener(nativeContainer)).build();
        Log.e("fbnative", "admob Native ad failed to load: ");
        adLoader.loadAd(new AdRequest.Builder().build());
    }
    public static Boolean adsFlag = true;

    /**
     * The try blocks print and swallow any exception, so a failure leaves the containers'
     * visibility as it was.
     */
    public static void showAdmobNativeFull(Context context, LinearLayout nativeContainer, LinearLayout nativeContainer1) {

        try {
            if (admobNativeContent != null) {
                nativeContainer1.setVisibility(View.GONE);
                nativeContainer.setVisibility(View.VISIBLE);
                populateFbNativeFull(fbNativeFullAd, context, nativeContainer);
            } else {
                nativeContainer1.setVisibility(View.GONE);
                nativeContainer.setVisibility(View.GONE);
            }
        } catch (final NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    

    /**
     * The placeholder shows and the banner container stays hidden until UnityBannerListener gets a
     * loaded banner and swaps them. The views and activity are stored in static fields because
     * that listener has no other reference to them.
     */
    public static void initUnityBanner(Activity activity, LinearLayout bannerLayout, TextView placeholder) {
        placeholder.setVisibility(View.VISIBLE);
        bannerLayout.setVisibility(View.GONE);
        AdHelper.bannerContainer = bannerLayout;
        AdHelper.bannerPlaceholder = placeholder;
        AdHelper.bannerActivity = activity;
        AdHelper.bannerContainer.setGravity(Gravity.CENTER);

        // The banner listener is registered before UnityAds.initialize is called.
        UnityBanners.setBannerListener(new UnityBannerListener());

        Log.d("bannerads2", "Unity_banner: " + AppPrefs.getUnityId());
        UnityAds.initialize(activity, AppPrefs.getUnityId(), unityAdsListener, false);


    }

    /**
     * Each call replaces fbBannerAd and records its placement ID. FbBannerListener receives the
     * container and placeholder to handle the result.
     */
    public static void loadFbBannerAd(final Activity context, LinearLayout nativeBannerAdContainer, TextView placeholder) {
        AdHelper.bannerPlacementId = AppPrefs.getFacebookNativeBannerId();
        AdHelper.fbBannerAd = new NativeBannerAd(context, AppPrefs.getFacebookNativeBannerId());
        FbBannerListener listener=new FbBannerListener(context,nativeBannerAdContainer,placeholder);
        fbBannerAd.loadAd(fbBannerAd.buildLoadAdConfig().withAdListener(listener).build());
    }


    public static View getBannerView() {
        return bannerView;
    }

    /**
     * Returns the same view it stores. onUnityBannerUnloaded calls it with null to clear the
     * stored view.
     */
    public static View setBannerView(View view) {
        AdHelper.bannerView = view;
        return view;
    }

    public static String bannerPlacementId="";



    /**
     * Initializes the Audience Network SDK on every call and replaces fbInterstitialAd at once.
     * showAds shows the new ad only after isAdLoaded reports true.
     */
    public static void loadFbInterstitial(Context context) {
        AudienceNetworkAds.initialize(context);
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(context, AppPrefs.getFacebookInterstitialId1());
        // Create listeners for the Interstitial Ad
        FbInterstitialListener interstitialAdListener = new FbInterstitialListener(context);

        // Load ads into Interstitial Ads
        fbInterstitialAd.loadAd(
                fbInterstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }
    /**
     * One dialog shared by showProgressDialog, showLoaderDialog and dismissProgress. A new show
     * closes the previous dialog, so at most one is open.
     */
    public static Dialog progressDialog;
    /**
     * Set only by showLoaderDialog.
     */
    public static MKLoader progressLoader;
    /**
     * true loads Facebook next and false loads AdMob next, but only in showAds' mixed mode. It
     * starts as true.
     */
    public static boolean useFbFullAds = true;


    /**
     * progressDialog is assigned before show is called, so if show throws, the field still points
     * at an unshown dialog and dismissProgress does nothing.
     */
    public static void showProgressDialog(Context context) {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (final NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            progressDialog = new Dialog(context);
            // The transparent window background leaves only the inflated layout visible.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            View view = progressDialog.getLayoutInflater().inflate(R.layout.custom_progressbar_ads, null);

            progressDialog.setContentView(view);
            // Back presses and outside taps do not close the dialog, so it closes only through
            // dismissProgress or a later show call.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } catch (final NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (final NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the "video" placement is used. If its content is not a ShowAdPlacementContent, nothing
     * is shown and no callback runs. The context must be an Activity.
     */
    public static void showUnityRewardedVideo(Context context) {
        unityRewardId=context.getString(R.string.unity_reward_id);
        if (UnityMonetization.isReady("video")) {
            Log.d("start", "restart 2");
            PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
            if (placementContent instanceof ShowAdPlacementContent) {
                ShowAdPlacementContent showAdPlacement = (ShowAdPlacementContent) placementContent;
                showAdPlacement.show((Activity) context, new RewardListener());
            }
        } else {
            // Starts Unity initialization again and lets the caller continue at once through the
            // stored adCallback.
            initUnityMonetization(context);
            Log.d("start", "restart 1");
            Log.d("test_check", "unity failed");
            adCallback.onComplete(true);

        }
    }

    /**
     * No listener is attached, so callers learn about load status only by checking
     * fbNativeBannerAd.
     */
    public static void loadFbNativeBannerAd(Context context) {
        fbNativeBannerAd = new NativeBannerAd(context, AppPrefs.getFacebookNativeBannerId());
        fbNativeBannerAd.loadAd();
    }

    public static NativeAd fbNativeAd;

    /**
     * Loads without a listener. Callers must check fbNativeAd themselves before populating.
     */
    public static void loadFbNativeAd(Context context) {
        fbNativeAd = new NativeAd(context, AppPrefs.getFacebookNative());
        fbNativeAd.loadAd();
    }
    public static String fallbackId="";


    public static String lastFollowingCount="";
    public static String lastLikeCount="";
    public static String lastShareCount="";

    private void noOp(){

    }




    /**
     * Uses the static banner fields, so it depends on initUnityBanner having set them. Show, click
     * and hide events are ignored.
     */
    private static class UnityBannerListener implements IUnityBannerListener {
        @Override
        public void onUnityBannerLoaded(String placementId, View view) {
            // Stores the view, swaps the placeholder for the container, then adds the banner view
            // to the container.
            AdHelper.setBannerView(view);
            bannerContainer.setVisibility(View.VISIBLE);
            bannerPlaceholder.setVisibility(View.GONE);
            bannerContainer.addView(view);

            Log.d("bannerads2", "onUnityBannerLoaded: ");
        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
            // Hides both views so that neither the placeholder nor an empty container remains on
            // screen.
            AdHelper.setBannerView(null);
            bannerContainer.setVisibility(View.GONE);
            bannerPlaceholder.setVisibility(View.GONE);

            Log.d("bannerads2", "onUnityBannernotLoaded: ");
        }

        @Override
        public void onUnityBannerShow(String placementId) {

        }

        @Override
        public void onUnityBannerClick(String placementId) {

        }

        @Override
        public void onUnityBannerHide(String placementId) {

        }

        @Override
        public void onUnityBannerError(String message) {
            // On an error both views are hidden, the same as on unload, but the stored banner view
            // is left unchanged.
            bannerContainer.setVisibility(View.GONE);
            bannerPlaceholder.setVisibility(View.GONE);
            Log.d("bannerads2", "onUnityBannerError: " + message);
        }
    }

    /**
     * The AdView is added to the container before it loads. The request registers one test device
     * ID, and the ad size comes from getAdSize. AdmobBannerListener receives the placeholder,
     * container and activity.
     */
    public static void loadAdmobBanner(Activity activity, LinearLayout banner_container, TextView placeholder) {
        MobileAds.initialize(activity, new AdmobInitListener());

        AdView bannerAdView = new AdView(activity);

        bannerAdView.setAdUnitId(AppPrefs.getAdmobBannerId());
        banner_container.addView(bannerAdView);


        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();


        bannerAdView.setAdSize(getAdSize(activity));
        bannerAdView.loadAd(adRequest);
        bannerAdView.setAdListener(new AdmobBannerListener(placeholder,banner_container,activity));

    }

    /**
     * Works like showProgressDialog but uses the custom_progressbar1 layout and keeps a reference
     * to its loader view in progressLoader.
     */
    public static void showLoaderDialog(Activity context) {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (final NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            progressDialog = new Dialog(context);

            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            View view = progressDialog.getLayoutInflater().inflate(R.layout.custom_progressbar1, null);

            progressDialog.setContentView(view);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressLoader=progressDialog.findViewById(R.id.progress_bar);
            progressDialog.show();
        } catch (final NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any earlier view binding of the ad is removed first, then a fresh native_banner view is
     * added. adLayout is not cleared, so each call appends one more view.
     */
    public static void populateFbNativeBanner(NativeBannerAd ad, Activity context, LinearLayout adLayout) {

        // Unregister last ad
        ad.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);

        // Add the Ad view into the ad container.


        nativeAdContainer = (LinearLayout) inflater.inflate(R.layout.native_banner, nativeAdLayout, false);
        adLayout.addView(nativeAdContainer);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = nativeAdContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, ad, nativeAdLayout);
        // Clearing the choices container first keeps a single AdOptionsView in it.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = nativeAdContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeAdContainer.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = nativeAdContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeAdContainer.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // The call-to-action text is set even when the ad has none. INVISIBLE keeps the button's
        // space in the layout.
        nativeAdCallToAction.setVisibility(
                ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());


        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button respond to clicks. The icon is passed
        // separately as the icon view.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registering Multiple views to listen to ad Clicks
        ad.registerViewForInteraction(
                nativeAdContainer,
                nativeAdIconView,
                clickableViews);
    }

    /**
     * Same steps as populateFbNativeBanner, using the native_full layout, which adds a body text
     * and a media view. Both the media view and the icon are registered with the ad.
     */
    public static void populateFbNativeFull(NativeAd ad, Context context, LinearLayout adLayout) {

        // Unregister last ad
        ad.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);

        // Add the Ad view into the ad container.


        nativeAdContainer = (LinearLayout) inflater.inflate(R.layout.native_full, nativeAdLayout, false);
        adLayout.addView(nativeAdContainer);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = nativeAdContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, ad, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = nativeAdContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdImage = nativeAdContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());


        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registering Multiple views to listen to ad Clicks
        ad.registerViewForInteraction(
                nativeAdContainer,
                nativeAdImage,
                nativeAdIcon,
                clickableViews);
    }

    public static String unityRewardId="";

    /**
     * The nativeAdContainer parameter hides the static field of the same name. It is hidden in
     * both branches; only adLayout shows the ad.
     */
    public static void showFbNativeFullIfLoaded(Context context, LinearLayout adLayout, LinearLayout nativeAdContainer) {
        try {
            if (fbNativeFullAd.isAdLoaded()) {
                nativeAdContainer.setVisibility(View.GONE);
                adLayout.setVisibility(View.VISIBLE);
                populateFbNativeFull(fbNativeFullAd, context, adLayout);
            } else {
                nativeAdContainer.setVisibility(View.GONE);
                adLayout.setVisibility(View.GONE);
            }
        } catch (final NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * FrameLayout version of loadAdmobNativeFull. The same unit ID rule applies, with
     * NativeAdShowListener for a loaded ad and FallbackAdListener for a failure.
     */
    public static void loadAdmobNativeFrame(Activity activity, FrameLayout adLayout, FrameLayout nativeContainer) {
        admobNativeUnitId="";
        nativeContainer.setVisibility(View.VISIBLE);
        admobNativeUnitId = AppPrefs.getAdmobNative();
        if (admobNativeUnitId.equals("")) {
            admobNativeUnitId = activity.getString(R.string.admobnativefull);
        }
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(activity, admobNativeUnitId);
        adLoaderBuilder.forUnifiedNativeAd(new NativeAdShowListener(activity, nativeContainer, adLayout));
        AdLoader adLoader = adLoaderBuilder.withAdListener(new FallbackAdListener(nativeContainer)).build();
        Log.e("fbnative", "admob Native ad failed to load: ");
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Fills the custom_get_fb_native_full layout, which has body text and an icon but no separate
     * media view. The result is stored in the static nativeAdContainer.
     */
    public static void populateFbNativeCustom(NativeAd ad, Context context, LinearLayout adLayout) {

        // Unregister last ad
        ad.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);

        // Add the Ad view into the ad container.


        nativeAdContainer = (LinearLayout) inflater.inflate(R.layout.custom_get_fb_native_full, nativeAdLayout, false);
        adLayout.addView(nativeAdContainer);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = nativeAdContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, ad, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = nativeAdContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeAdContainer.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdBody = nativeAdContainer.findViewById(R.id.native_ad_body);
        MediaView nativeAdIconView = nativeAdContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeAdContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.

        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());

        sponsoredLabel.setText(ad.getSponsoredTranslation());


        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registering Multiple views to listen to ad Clicks
        ad.registerViewForInteraction(
                nativeAdContainer,
                nativeAdIconView,
                clickableViews);
    }
    /**
     * Takes the context first, unlike the other populate methods, and keeps the inflated view in a
     * local variable. The static field is therefore written as AdHelper.nativeAdLayout, and the
     * static nativeAdContainer is not updated.
     */
    public static void populateFbNativeLayout(Context context, NativeAd ad, FrameLayout adLayout) {



        // Unregister last ad
        ad.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);

        // Add the Ad view into the ad container.


        LinearLayout nativeAdLayout = (LinearLayout) inflater.inflate(R.layout.custom_native_ad_layout, AdHelper.nativeAdLayout, false);
        adLayout.addView(nativeAdLayout);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = nativeAdLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, ad, AdHelper.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = nativeAdLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdImage = nativeAdLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());


        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registering Multiple views to listen to ad Clicks
        ad.registerViewForInteraction(
                nativeAdLayout,
                nativeAdImage,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * isCustom chooses custom_fb_native_full, otherwise custom_get_fb_native_full. The inflated
     * view goes to nativeAdView instead of nativeAdContainer.
     */
    public static void populateFbNativeWithFlag(NativeAd ad, Context context, LinearLayout adLayout, boolean isCustom) {

        // Unregister last ad
        ad.unregisterView();


        LayoutInflater inflater = LayoutInflater.from(context);

        // Add the Ad view into the ad container.

        if (isCustom) {
            nativeAdView = (LinearLayout) inflater.inflate(R.layout.custom_fb_native_full, nativeAdLayout, false);
        } else {
            nativeAdView = (LinearLayout) inflater.inflate(R.layout.custom_get_fb_native_full, nativeAdLayout, false);
        }
        adLayout.addView(nativeAdView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, ad, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.

        MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdImage = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registering Multiple views to listen to ad Clicks
        ad.registerViewForInteraction(
                nativeAdView,
                nativeAdImage,
                nativeAdIcon,
                clickableViews);


    }
}
