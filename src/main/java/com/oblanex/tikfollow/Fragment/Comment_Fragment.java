/*
 * Shows a screen with two options, one opening a get-comments screen and one opening a
 * comments-list screen, and shows a full-screen ad on some clicks using a click counter kept in
 * AdHelper. On create it loads a native ad into a holder layout, from Facebook or AdMob as the
 * stored ad-type preference says, and alternates between the two when the preference names
 * neither. commentTarget records which option was chosen, so openCommentsScreen launches the
 * matching activity whether it is called directly or through the static entry points the listener
 * classes use. Static helpers request an AdMob native ad and fill a Facebook native ad layout,
 * sharing static ad fields across instances.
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
import app.ads2.CommentBackClickListener;
import app.ads2.GetCommentsAdCallback;
import app.ads2.CommentsListAdCallback;
import app.ads2.CommentUnityAdListener;
import app.ads2.CommentAdMobListener;
import app.ads2.CommentNativeAdListener;
import app.ads2.CommentNativeAdFailListener;
import app.ads.NativeAdLoader;
import app.ads.AdHelper;
import app.ads.AppPrefs;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.internal.api.BuildConfigApi;
import com.oblanex.tikfollow.Activity.get_comments.Get_Comments_Activity;
import com.oblanex.tikfollow.Activity.get_comments.Get_Comments_List;
import com.oblanex.tikfollow.R;
import com.oblanex.tikfollow.Splash_Activity;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs as an activity (it extends AppCompatActivity) and handles clicks on its two option layouts
 * itself.
 */
public class Comment_Fragment extends AppCompatActivity implements View.OnClickListener {
    public LinearLayout getCommentsLayout,commentsListLayout,spareLayout,placeholderLayout;
    public View placeholderView;
    public TextView diamondsText;
    public String fragmentTag = "Follower_fragment";
    public ImageView backImage;
    /**
     * 0 selects Get_Comments_Activity and 1 selects Get_Comments_List; any other value makes
     * openCommentsScreen do nothing. onClick sets it only on the direct-open path, so on the ad
     * path it keeps its previous value.
     */
    public int commentTarget = 0;
    //ads
    public LinearLayout nativeAdHolder,lineLayout;

    /**
     * Static so the static loadAdmobNative can set it; it is cleared and reassigned on each call.
     */
    public static String nativeAdId = "";
    public static UnifiedNativeAd admobAdHolder;
    public static NativeAdLayout nativeAdLayout;
    public static NativeAd fbNativeAd;
    public static LinearLayout nativeAdView,adContainer;
    public InterstitialAd interstitialAd;
    public String unityRewardId = "";
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public String admobInterstitialId = "";

    /**
     * Shows the progress dialog first, then builds and loads an interstitial whose events go to
     * CommentAdMobListener.
     */
    private void loadAdmobInterstitial(){
        AdHelper.showProgressDialog(this);
        admobInterstitialId = AppPrefs.getAdmobInterstitialId();
        // An empty stored unit id falls back to the id in the string resources.
        if (admobInterstitialId.equals("")){
            admobInterstitialId = getString(R.string.admobfull);
        }
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(admobInterstitialId);
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        admobInterstitial.setAdListener(new CommentAdMobListener(this));
    }
    /**
     * Uses unityRewardId as the Unity id, so it must run after showUnityVideo has filled that
     * field.
     */
    private void initUnity(){
        UnityServices.setDebugMode(BuildConfigApi.isDebug());
        UnityMonetization.initialize(this, unityRewardId, Splash_Activity.placementListener, BuildConfigApi.isDebug());
    }
    private void openCommentsScreen(){
        if (commentTarget ==0) {
            Intent intent = new Intent(Comment_Fragment.this, Get_Comments_Activity.class);
            startActivity(intent);
        } else if (commentTarget ==1){
            Intent intent = new Intent(Comment_Fragment.this, Get_Comments_List.class);
            startActivity(intent);
        }
    }
    /**
     * Plays the "video" placement when Unity reports it ready; otherwise re-initialises Unity so a
     * later call may find it ready, and opens the target screen without an ad.
     */
    private void showUnityVideo(){
        AdHelper.showProgressDialog(this);
        unityRewardId = AppPrefs.getUnityId();
        // An empty stored Unity id falls back to the string resource.
        if (unityRewardId.equals("")){
            unityRewardId = getString(R.string.unity_reward_id);
        }
        if (UnityMonetization.isReady("video")) {
            Log.d("start","restart 2");
            PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
            // Only ShowAdPlacementContent is shown; CommentUnityAdListener receives the result.
            if (placementContent instanceof ShowAdPlacementContent) {
                ((ShowAdPlacementContent)placementContent).show(this, new CommentUnityAdListener(this));
            }
        } else {
            initUnity();
            Log.d("start","restart 1");
            Log.d("test_check","unity failed");
            // The dialog from the start of this method is dismissed before navigating, so it does
            // not stay over the next screen.
            AdHelper.dismissProgress();
            openCommentsScreen();
        }
    }
    /**
     * Binds the two option layouts and the diamond counter, and registers this activity as their
     * click handler.
     */
    private void initViews(){
        getCommentsLayout = findViewById(R.id.ll_get_comments);
        commentsListLayout = findViewById(R.id.ll_comments_list);
        diamondsText = findViewById(R.id.txt_diamonds);

        // Re-read from AppPrefs on every call, so the count is refreshed each time the screen
        // returns to the foreground.
        diamondsText.setText(AppPrefs.getDiamond());

        getCommentsLayout.setOnClickListener(this);
        commentsListLayout.setOnClickListener(this);
    }

    // Entry points used by the listener classes
    public static void startCommentsScreen(Comment_Fragment fragment) {
        // Delegates to the private method so classes outside this one can trigger navigation.
        fragment.openCommentsScreen();
    }

    /**
     * Returns null until loadAdmobInterstitial has run.
     */
    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(Comment_Fragment fragment) {
        return fragment.admobInterstitial;
    }

    public static void playUnityVideo(Comment_Fragment fragment) {
        fragment.showUnityVideo();
    }

    @Override
    public void onClick(View v) {
        if (v == getCommentsLayout){
            // AdHelper.adClickCount is static and shared by both buttons, so clicks on either layout
            // count toward the same limit. With getAdsClick() at 3, the first three clicks open
            // the screen directly (count 0→1→2→3) and the fourth shows an ad and resets the count
            // to 0.
            if (AdHelper.adClickCount == AppPrefs.getAdsClick()){
                AdHelper.adClickCount = 0;
                AdHelper.appContext = this;
                AdHelper.showAds(new GetCommentsAdCallback(this));
            } else {
                AdHelper.adClickCount++;
                // Set before navigating so openCommentsScreen picks Get_Comments_Activity.
                commentTarget = 0;
                openCommentsScreen();
            }
        } else if (v==commentsListLayout){
            // Same shared counter and limit as the other option; the difference is target 1 and
            // CommentsListAdCallback.
            if (AdHelper.adClickCount == AppPrefs.getAdsClick()){
                AdHelper.adClickCount = 0;
                AdHelper.appContext = this;
                AdHelper.showAds(new CommentsListAdCallback(this));
            } else {
                AdHelper.adClickCount++;
                commentTarget = 1;
                openCommentsScreen();
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_fragment);

        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        RelativeLayout relativeLayout = findViewById(R.id.Relative_native);

        findViewById(R.id.img_back).setOnClickListener(new CommentBackClickListener(this));


         lineLayout = findViewById(R.id.llline);
         nativeAdHolder = findViewById(R.id.llnative);

        Log.d("adstype", "onCreate: "+AppPrefs.getAdsType());

        // "fb" always loads Facebook and "admob" always loads AdMob; any other value falls through
        // to the alternating branch.
        if (AppPrefs.getAdsType().equals("fb")){
            NativeAdLoader.loadNativeAd(this,nativeAdHolder,lineLayout);
        } else if (AppPrefs.getAdsType().equals("admob")){
            NativeAdLoader.loadAdmobAd(this,nativeAdHolder,lineLayout);
        }
        else {
            // adsEnabled is static and flips on each creation, so successive creations alternate:
            // when it is true Facebook loads and it becomes false, and the next creation loads
            // AdMob and sets it back to true.
            if (NativeAdLoader.adsEnabled){
                NativeAdLoader.adsEnabled = false;
                NativeAdLoader.loadNativeAd(this,nativeAdHolder,lineLayout);
            } else {
                NativeAdLoader.adsEnabled = true;
                NativeAdLoader.loadAdmobAd(this,nativeAdHolder,lineLayout);
            }
        }

        // onResume also calls initViews, so on first start the views are bound twice, once here
        // and once on resume.
        initViews();
    }

    @Override
    public void onResume() {
        initViews();
        super.onResume();
    }

    /**
     * Builds an AdLoader for one unified native ad. CommentNativeAdListener receives both layouts
     * for a successful load, and CommentNativeAdFailListener receives only the line layout.
     */
    public static void loadAdmobNative(Context context,LinearLayout nativeAdHolder,LinearLayout lineLayout){
        nativeAdId = "";
        // The line layout is shown before the request. CommentNativeAdFailListener receives it so a
        // failed load can act on it.
        lineLayout.setVisibility(View.VISIBLE);
        // An empty stored native unit id falls back to the string resource.
        nativeAdId  = AppPrefs.getAdmobNative();
        if (nativeAdId.equals("")){
            nativeAdId = context.getString(R.string.admobnativefull);
        }
        AdLoader.Builder builder = new AdLoader.Builder(context, nativeAdId);
        builder.forUnifiedNativeAd(new CommentNativeAdListener(context,lineLayout,nativeAdHolder));
        AdLoader adLoader =
                builder.withAdListener(new CommentNativeAdFailListener(lineLayout))
                        .build();
        Log.e("fbnative", "admob Native ad failed to load: " );
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Inflates the native_full layout, appends it to adLayout, fills it from the Facebook native
     * ad and registers it for clicks. Because addView appends, each call adds another ad view to
     * adLayout.
     */
    public static void populateFbNativeAd(NativeAd nativeAd, Context context, LinearLayout adLayout) {
        // Detaches the ad from any view it was registered on before, so it can be registered on
        // the new one.
        nativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(context);
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_full, nativeAdLayout, false);
        adLayout.addView(nativeAdView);

        LinearLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        // Cleared first so the container holds a single AdOptionsView, placed at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());


        // Only the title and the call-to-action button are passed as clickable; the media and icon
        // views go to registerViewForInteraction as separate arguments.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);

    }
}
