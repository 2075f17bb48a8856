/*
 * An activity screen with two tappable rows that open either Get_Share_Activity or Get_Share_List,
 * where every tap first goes through the click counter kept in AdHelper and may show an ad instead
 * of navigating. targetIndex records which screen to open, and the static entry points let the
 * listener classes in app.ads2 call back into the private navigation, rewarded-video and
 * interstitial code. onCreate picks a native ad source from AppPrefs.getAdsType(), and the static
 * helpers build AdMob and Facebook native ad views into layouts passed in by the caller.
 */
package com.oblanex.tikfollow.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import app.ads2.ShareBackClickListener;
import app.ads2.GetSharesAdCallback;
import app.ads2.SharesListAdCallback;
import app.ads2.ShareUnityAdListener;
import app.ads2.ShareInterstitialListener;
import app.ads2.ShareNativeAdLoadedListener;
import app.ads2.ShareNativeAdFailListener;
import app.ads.NativeAdLoader;
import app.ads.AdHelper;
import app.ads.AppPrefs;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.internal.api.BuildConfigApi;
import com.oblanex.tikfollow.Activity.get_share.Get_Share_Activity;
import com.oblanex.tikfollow.Activity.get_share.Get_Share_List;
import com.oblanex.tikfollow.R;
import com.oblanex.tikfollow.Splash_Activity;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.ArrayList;
import java.util.List;

public class Share_Fragment extends AppCompatActivity implements View.OnClickListener {
    public LinearLayout getShareLayout, shareListLayout;
    public TextView diamondsText;
    public static NativeAd nativeAd;
    public static NativeAdLayout nativeAdLayout;
    public static LinearLayout adContainer, nativeAdContainer;
    public static UnifiedNativeAd admobNativeAd;
    /**
     * Rewritten on every loadNativeAd call: the AppPrefs value is used when it is non-empty,
     * otherwise the admobnativefull string resource.
     */
    public static String nativeAdUnitId = "";
    public LinearLayout nativeLayout;
    public View adView;
    public LinearLayout lineLayout;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public InterstitialAd fbInterstitialAd;
    public String logTag = "Share_fragment";
    /**
     * 0 opens Get_Share_Activity and 1 opens Get_Share_List; any other value makes
     * openTargetActivity do nothing.
     */
    public int targetIndex = 0;
    /**
     * Both start empty and are filled from AppPrefs, with a string-resource fallback, just before
     * they are used.
     */
    public String unityRewardId = "", interstitialAdUnitId = "";
    public ImageView backImageView;

    /**
     * Shows the progress dialog, then loads an AdMob interstitial using the unit id from AppPrefs,
     * or R.string.admobfull when that pref is empty.
     */
    private void loadInterstitialAd() {
        AdHelper.showProgressDialog(this);
        interstitialAdUnitId = AppPrefs.getAdmobInterstitialId();
        if (interstitialAdUnitId.equals(""))
            interstitialAdUnitId = getString(R.string.admobfull);
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(interstitialAdUnitId);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        admobInterstitial.loadAd(adRequest);
        admobInterstitial.setAdListener(new ShareInterstitialListener(this));
    }

    /**
     * Initializes Unity monetization with the current unityRewardId, so that field must be set
     * first, as showRewardedVideo does; debug mode follows the Facebook SDK's BuildConfigApi flag.
     */
    private void initUnityAds() {
        // Initialize the Ads service.
        UnityServices.setDebugMode(BuildConfigApi.isDebug());
        UnityMonetization.initialize(this, unityRewardId, Splash_Activity.placementListener, BuildConfigApi.isDebug());
    }

    /**
     * Each call starts a new activity without finishing this one, so Back returns here.
     */
    private void openTargetActivity() {
        if (targetIndex == 0) {
            Intent intent = new Intent(Share_Fragment.this, Get_Share_Activity.class);
            startActivity(intent);
        } else if (targetIndex == 1) {
            Intent intent = new Intent(Share_Fragment.this, Get_Share_List.class);
            startActivity(intent);
        }
    }

    /**
     * When the "video" placement is not ready, it re-initializes Unity for a later attempt,
     * dismisses the dialog and navigates at once, so the user is not held waiting for an ad. When
     * it is ready, the placement is shown, ShareUnityAdListener receives this activity, and no
     * navigation happens in this method.
     */
    private void showRewardedVideo() {
        AdHelper.showProgressDialog(this);
        unityRewardId = AppPrefs.getUnityId();
        if (unityRewardId.equals(""))
            unityRewardId = getString(R.string.unity_reward_id);
        if (!UnityMonetization.isReady("video")) {
            initUnityAds();
            Log.d("start", "restart 1");
            Log.d("test_check", "unity failed");
            AdHelper.dismissProgress();
            openTargetActivity();
            return;
        }
        Log.d("start", "restart 2");
        PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
        if (placementContent instanceof ShowAdPlacementContent) {
            ((ShowAdPlacementContent) placementContent).show(this, new ShareUnityAdListener(this));
        }
    }

    /**
     * Runs again on every resume, so the diamond balance shown reflects any change made on the
     * screens opened from here.
     */
    private void bindViews() {
        getShareLayout = findViewById(R.id.ll_get_share);
        shareListLayout = findViewById(R.id.ll_share_list);
        diamondsText = findViewById(R.id.txt_diamonds);
        diamondsText.setText(AppPrefs.getDiamond());
        getShareLayout.setOnClickListener(this);
        shareListLayout.setOnClickListener(this);
    }

    // Entry points used by the listener classes
    public static void openTargetFrom(Share_Fragment fragment) {
        // Navigates using whatever targetIndex is currently set, which lets code outside this
        // class finish the navigation.
        fragment.openTargetActivity();
    }

    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(Share_Fragment fragment) {
        // Returns null until loadInterstitialAd has run on this instance.
        return fragment.admobInterstitial;
    }

    public static void showRewardedVideoFrom(Share_Fragment fragment) {
        fragment.showRewardedVideo();
    }

    @Override
    public void onClick(View view) {
        if (view == getShareLayout) {
            // AdHelper.adClickCount is static, so it is shared with every screen that uses it. A
            // click only shows an ad when the counter equals AppPrefs.getAdsClick(); otherwise it
            // counts up and navigates. With a threshold of 2 and the counter at 0, clicks one and
            // two navigate and the third resets to 0 and shows the ad.
            if (AdHelper.adClickCount == AppPrefs.getAdsClick()) {
                AdHelper.adClickCount = 0;
                // AdHelper.appContext is static, so it is pointed at this activity before the ad
                // is shown from here.
                AdHelper.appContext = this;
                AdHelper.showAds(new GetSharesAdCallback(this));
            } else {
                AdHelper.adClickCount++;
                // Set before navigating so openTargetActivity picks Get_Share_Activity.
                targetIndex = 0;
                openTargetActivity();
            }
        } else if (view == shareListLayout) {
            // Uses the same counter rule as the row above, but leads to Get_Share_List.
            if (AdHelper.adClickCount == AppPrefs.getAdsClick()) {
                AdHelper.adClickCount = 0;
                AdHelper.appContext = this;
                AdHelper.showAds(new SharesListAdCallback(this));
            } else {
                AdHelper.adClickCount++;
                targetIndex = 1;
                openTargetActivity();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_fragment);
        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        findViewById(R.id.img_back).setOnClickListener(new ShareBackClickListener(this));
        LinearLayout line = findViewById(R.id.llline);
        LinearLayout nativ = findViewById(R.id.llnative);
        // "fb" loads a Facebook native ad and "admob" loads an AdMob one. Any other value
        // alternates using the static flag: if the flag is true, this screen loads Facebook and
        // sets it to false, so the next creation that reaches this branch loads AdMob.
        if (AppPrefs.getAdsType().equals("fb")) {
            NativeAdLoader.loadNativeAd(this, nativ, line);
        } else if (AppPrefs.getAdsType().equals("admob")) {
            NativeAdLoader.loadAdmobAd(this, nativ, line);
        } else {
            if (NativeAdLoader.adsEnabled) {
                NativeAdLoader.adsEnabled = false;
                NativeAdLoader.loadNativeAd(this, nativ, line);
            } else {
                NativeAdLoader.adsEnabled = true;
                NativeAdLoader.loadAdmobAd(this, nativ, line);
            }
        }
        // The row click listeners and the diamond text are wired only here, after ad loading has
        // been started.
        bindViews();
    }

    @Override
    public void onResume() {
        bindViews();
        super.onResume();
    }

    /**
     * Makes the native container visible before loading. The loaded listener gets both layouts,
     * while the failure listener gets only the native one. The parameter order is line then nativ,
     * the reverse of the NativeAdLoader calls in onCreate.
     */
    public static void loadNativeAd(Context context, LinearLayout line, LinearLayout nativ) {
        nativeAdUnitId = "";
        nativ.setVisibility(View.VISIBLE);
        nativeAdUnitId = AppPrefs.getAdmobNative();
        if (nativeAdUnitId.equals(""))
            nativeAdUnitId = context.getString(R.string.admobnativefull);
        AdLoader.Builder builder = new AdLoader.Builder(context, nativeAdUnitId);
        builder.forUnifiedNativeAd(new ShareNativeAdLoadedListener(context, nativ, line));

        AdLoader adLoader = builder.withAdListener(new ShareNativeAdFailListener(nativ))
                .build();
        Log.e("fbnative", "admob Native ad failed to load: ");

        adLoader.loadAd(new AdRequest.Builder()
                .build());
    }

    /**
     * Unregisters any earlier view binding so the ad can be registered on the new container. Each
     * call inflates native_full and appends it to layout without removing earlier children, so
     * repeated calls stack containers. It then fills the AdChoices slot and the text fields before
     * registering the views for interaction.
     */
    public static void populateNativeAd(NativeAd nativeAd, Context context, LinearLayout layout) {
        nativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(context);
        nativeAdContainer = (LinearLayout) inflater.inflate(R.layout.native_full, nativeAdLayout, false);
        layout.addView(nativeAdContainer);
        LinearLayout adChoicesContainer = nativeAdContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = nativeAdContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdContainer.findViewById(
                R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdContainer.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button take clicks; the media and icon views are
        // passed to registerViewForInteraction as separate arguments.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                nativeAdContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }

}
