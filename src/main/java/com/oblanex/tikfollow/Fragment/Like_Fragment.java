/*
 * An activity screen with two entries, "get likes" and "likes list", each of which opens its own
 * activity, either directly or after an ad. onCreate puts a native ad into the llnative container,
 * and calls bindViews to wire the entries and show the diamond balance. It picks Facebook or AdMob
 * from AppPrefs.getAdsType(), or alternates between them through the static
 * NativeAdLoader.adsEnabled flag. clickTarget records which entry the direct path chose, and
 * openLikesScreen reads it to pick the activity. The public static methods let the listener
 * classes in app.ads2 reach this class's private members and fields.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import app.ads2.LikeBackClickListener;
import app.ads2.GetLikesAdCallback;
import app.ads2.LikesListAdCallback;
import app.ads2.LikeUnityAdListener;
import app.ads2.LikeAdMobListener;
import app.ads2.LikeNativeAdListener;
import app.ads2.LikeNativeAdFailListener;
import app.ads.NativeAdLoader;
import app.ads.AdHelper;
import app.ads.AppPrefs;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.internal.api.BuildConfigApi;
import com.oblanex.tikfollow.Activity.get_likes.Get_Likes_Activity;
import com.oblanex.tikfollow.Activity.get_likes.Get_Likes_List;
import com.oblanex.tikfollow.R;
import com.oblanex.tikfollow.Splash_Activity;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.ArrayList;
import java.util.List;

/**
 * An AppCompatActivity that Profile_Fragment starts for menu index 1; it is itself the click
 * listener for both entry layouts.
 */
public class Like_Fragment extends AppCompatActivity implements View.OnClickListener {

    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public String TAG = "Like_fragment";

    public final int rewardLevel = 1;
    /**
     * 0 makes openLikesScreen start Get_Likes_Activity and 1 starts Get_Likes_List; any other
     * value makes it start nothing. Only the direct branches of onClick change it.
     */
    public int clickTarget = 0;
    /**
     * showRewardAd fills this from AppPrefs before initUnityAds, its only caller here, passes it
     * to UnityMonetization.initialize.
     */
    public String unityRewardId = "";
    public String interstitialId = "";
    public TextView diamondsText;
    public ImageView backIcon;
    public LinearLayout getLikesLayout, likesListLayout;

    /**
     * These ad fields are static, so all instances and the static helpers share one copy, and each
     * new load or bind overwrites them.
     */
    public static NativeAd facebookNativeAd;
    public static NativeAdLayout nativeAdLayout;
    public static LinearLayout nativeContainer, nativeFullContainer;
    public static UnifiedNativeAd admobNativeAd;
    public static String nativeAdId = "";

    public LinearLayout lineLayout;
    public LinearLayout nativeLayout;
    public LinearLayout extraLayout, extraLayoutTwo;

     public View contentView;

    /**
     * Static bridges into private methods, so classes in app.ads2 can open the screen or start the
     * rewarded video.
     */
    public static void openLikesScreenFromAd(Like_Fragment fragment) {
        fragment.openLikesScreen();
    }

    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(Like_Fragment fragment) {
        return fragment.admobInterstitial;
    }

    public static void showRewardAdFromAd(Like_Fragment fragment) {
        fragment.showRewardAd();
    }

    /**
     * Makes the divider line visible before the request starts. A successful load goes to
     * LikeNativeAdListener with the line and container, and a failure goes to
     * LikeNativeAdFailListener with the line only. The unit id comes from AppPrefs, and an empty
     * value falls back to the admobnativefull string resource.
     */
    public static void loadAdmobNative(Context context, LinearLayout nativeLayout, LinearLayout line) {
        nativeAdId = "";
        line.setVisibility(View.VISIBLE);
        nativeAdId = AppPrefs.getAdmobNative();
        if (nativeAdId.equals("")) {
            nativeAdId = context.getString(R.string.admobnativefull);
        }

        AdLoader.Builder builder = new AdLoader.Builder(context, nativeAdId);
       builder.forUnifiedNativeAd(new LikeNativeAdListener(context,line,nativeLayout));

        AdLoader adLoader = builder.withAdListener(new LikeNativeAdFailListener(line)).build();

        Log.e("fbnative", "admob Native ad failed to load: ");
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * unregisterView first detaches the ad from any views it was bound to earlier. Each call then
     * inflates a new native_full view and appends it to nativeLayout, so calling it twice adds two
     * ad views.
     */
    public static void bindFacebookNative(NativeAd facebookNativeAd, Context context, LinearLayout nativeLayout) {
        facebookNativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Add the Ad view into the ad container.
        nativeContainer = (LinearLayout) inflater.inflate(R.layout.native_full, nativeAdLayout, false);
        // Inflation used attachToRoot false, so the view joins the screen only through this
        // addView.
        nativeLayout.addView(nativeContainer);

        // Create native UI using the ad metadata.
        LinearLayout adChoicesContainer = nativeContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, facebookNativeAd, nativeAdLayout);
        // Clearing first drops any AdChoices view from an earlier bind, so the new one is the only
        // child at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = nativeContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeContainer.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(facebookNativeAd.getAdvertiserName());
        nativeAdBody.setText(facebookNativeAd.getAdBodyText());
        nativeAdSocialContext.setText(facebookNativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(facebookNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(facebookNativeAd.getAdCallToAction());
        sponsoredLabel.setText(facebookNativeAd.getSponsoredTranslation());

        // Only the title and the button go to the SDK as clickable views; the body and
        // social-context text are not in the list.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Register the Title and CTA button to listen for clicks.
        facebookNativeAd.registerViewForInteraction(nativeContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    public Like_Fragment() {
        // Required empty public constructor
    }

    private void setupInterstitial() {

        AdHelper.showProgressDialog(Like_Fragment.this);
        interstitialId = AppPrefs.getAdmobInterstitialId();
        if (interstitialId.equals(""))
            interstitialId = getString(R.string.admobfull);

        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(Like_Fragment.this);
        admobInterstitial.setAdUnitId(interstitialId);
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        admobInterstitial.setAdListener(new LikeAdMobListener(Like_Fragment.this));

    }

    /**
     * Debug mode for both calls follows BuildConfigApi.isDebug(), and the placement listener is
     * the shared static one on Splash_Activity.
     */
    private void initUnityAds() {
        UnityServices.setDebugMode(BuildConfigApi.isDebug());
        UnityMonetization.initialize(Like_Fragment.this,
                unityRewardId, Splash_Activity.placementListener, BuildConfigApi.isDebug());
    }

    /**
     * Reached from onClick, from the showRewardAd fallback and from outside through
     * openLikesScreenFromAd.
     */
    private void openLikesScreen() {
        if (clickTarget == 0)
            startActivity(new Intent(Like_Fragment.this, Get_Likes_Activity.class));
        else if (clickTarget == 1)
            startActivity(new Intent(Like_Fragment.this, Get_Likes_List.class));
    }

    /**
     * Shows the progress dialog, then plays the "video" placement if Unity reports it ready, with
     * LikeUnityAdListener receiving the result. If it is not ready, it starts initialization for a
     * later attempt, closes the dialog and opens the screen at once without an ad.
     */
    private void showRewardAd() {
        AdHelper.showProgressDialog(Like_Fragment.this);
        unityRewardId = AppPrefs.getUnityId();
        // An empty stored id falls back to the unity_reward_id string resource.
        if (unityRewardId.equals(""))
            unityRewardId = getString(R.string.unity_reward_id);

        if (UnityMonetization.isReady("video")) {
            Log.d("start", "restart 2");
            PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
            if (placementContent instanceof ShowAdPlacementContent) {
                ((ShowAdPlacementContent) placementContent).show(Like_Fragment.this,
                        new LikeUnityAdListener(Like_Fragment.this));

            }
        } else {
            initUnityAds();
            Log.d("start", "restart 1");
            Log.d("test_check", "unity failed");
            AdHelper.dismissProgress();
            openLikesScreen();
        }

    }

    /**
     * AdHelper.adClickCount is static, so both entries count toward one threshold; when it equals
     * AppPrefs.getAdsClick() it resets and an ad is shown instead. With a threshold of 2, taps 1
     * and 2 open directly and tap 3 shows an ad. A threshold of 0 puts an ad on every tap; one the
     * counter never reaches means no ad.
     */
    @Override
    public void onClick(View view) {
        if (view == getLikesLayout) {
            if (AdHelper.adClickCount == AppPrefs.getAdsClick()) {
                AdHelper.adClickCount = 0;
                AdHelper.appContext = Like_Fragment.this;
                AdHelper.showAds(new GetLikesAdCallback(Like_Fragment.this));

            } else {
                AdHelper.adClickCount++;
                clickTarget = 0;
                openLikesScreen();
            }

        } else if (view == likesListLayout) {
            if (AdHelper.adClickCount == AppPrefs.getAdsClick()) {
                AdHelper.adClickCount = 0;
                AdHelper.appContext = Like_Fragment.this;
                AdHelper.showAds(new LikesListAdCallback(Like_Fragment.this));
            } else {
                AdHelper.adClickCount++;
                clickTarget = 1;
                openLikesScreen();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or they would all return null.
        setContentView(R.layout.like_fragment);
        // FLAG_FULLSCREEN hides the status bar on this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        RelativeLayout relative_native = findViewById(R.id.Relative_native);

        findViewById(R.id.img_back).setOnClickListener(new LikeBackClickListener(Like_Fragment.this));

        lineLayout = findViewById(R.id.llline);
        nativeLayout = findViewById(R.id.llnative);

        // "fb" always loads Facebook and "admob" always loads AdMob. Any other type alternates on
        // the static adsEnabled flag, which outlives this screen. If the flag is true it is
        // cleared and Facebook loads, otherwise it is set and AdMob loads. Starting from true, the
        // first open loads Facebook, the second AdMob and the third Facebook again.
        if (AppPrefs.getAdsType().equals("fb")) {
            NativeAdLoader.loadNativeAd(Like_Fragment.this, nativeLayout, lineLayout);

        } else if (AppPrefs.getAdsType().equals("admob")) {
            NativeAdLoader.loadAdmobAd(Like_Fragment.this, nativeLayout, lineLayout);
        } else {
            if (NativeAdLoader.adsEnabled) {
                NativeAdLoader.adsEnabled = false;
                NativeAdLoader.loadNativeAd(Like_Fragment.this, nativeLayout, lineLayout);
            } else {
                NativeAdLoader.adsEnabled = true;
                NativeAdLoader.loadAdmobAd(Like_Fragment.this, nativeLayout, lineLayout);
            }

        }


        bindViews();
    }

    @Override
    public void onResume() {
        // Rebinding on each resume re-reads the diamond balance from AppPrefs, so a change made on
        // an opened screen shows on return.
        bindViews();
        super.onResume();
    }

    /**
     * Runs on create and on every resume. Setting the same listener again replaces the earlier one
     * rather than adding another.
     */
    private void bindViews() {
        getLikesLayout = findViewById(R.id.ll_get_likes);
        likesListLayout = findViewById(R.id.ll_likes_list);
        diamondsText = findViewById(R.id.txt_diamonds);
        diamondsText.setText(AppPrefs.getDiamond());

        getLikesLayout.setOnClickListener(this);
        likesListLayout.setOnClickListener(this);
    }
}
