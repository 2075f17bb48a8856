/*
 * Screen of earning tasks: watch video, like, follow, comment, share, scratch and buy coins, plus
 * an optional rate-us tile. A tile click either opens its task screen at once through
 * openActivity, chosen by the int flag, or, on every n-th click counted in the static
 * AdHelper.adClickCount, hands an app.ads2 callback to AdHelper.showAds. onCreate starts a native
 * ad load from Facebook, AdMob or the two in turn, according to AppPrefs.getAdsType, and then
 * binds the views in initView. initView runs again on each resume, so the diamond count and
 * rate-us text are re-read every time. The public static access methods let the app.ads2 callback
 * classes reach the private methods and the interstitial field.
 */
package com.oblanex.tikfollow.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.ads.NativeAdLoader;

import app.ads2.EarnUpdateCallback;
import app.ads2.EarnExitDialogListener;
import app.ads2.EarnRetryDialogListener;
import app.ads2.EarnInterstitialListener;
import app.ads2.EarnUnityAdListener;
import app.ads2.EarnNativeAdLoadedListener;
import app.ads2.NativeAdFailListener;
import app.ads2.EarnCustomNativeAdListener;
import app.ads2.EarnNativeAdFailListener;
import app.ads2.EarnBackClickListener;
import app.ads2.EarnWatchVideoAdCallback;
import app.ads2.EarnDoLikeAdCallback;
import app.ads2.EarnDoFollowingAdCallback;
import app.ads2.EarnDoCommentAdCallback;
import app.ads2.EarnDoShareAdCallback;
import app.ads2.EarnScratchAdCallback;
import app.ads2.EarnBuyCoinsAdCallback;
import app.ads2.EarnCountDownTimer;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.internal.api.BuildConfigApi;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.oblanex.tikfollow.Activity.Do_Comment_Activity;
import com.oblanex.tikfollow.Activity.Do_Following_Activity;
import com.oblanex.tikfollow.Activity.Do_Like_Activty;
import com.oblanex.tikfollow.Activity.Do_Share_Activity;
import com.oblanex.tikfollow.Activity.New_Purchase_Activity;
import com.oblanex.tikfollow.Activity.Scratch_Activity;
import com.oblanex.tikfollow.Activity.WatchVideo_Activity;
import com.oblanex.tikfollow.Appcontroller;
import com.oblanex.tikfollow.R;
import com.oblanex.tikfollow.Splash_Activity;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs as an activity with its own layout, despite the name, and acts as the click listener for
 * every task tile that initView binds.
 */
public class Earn_Fragment extends AppCompatActivity implements View.OnClickListener {
    public String TAG = "Earn_fragment";
    public TextView txt_userDiamond;
    public TextView txt_rateusStatus;
    public LinearLayout ll_Watch,ll_doLike,ll_doFollowing,ll_doComment,ll_doShare;
    public LinearLayout lnr_scratch_screen,ll_rateus,ll_buy_coin;
    /**
     * Length of the rate-us countdown in milliseconds: set to 10000 by rateus_timer and
     * replaceable through setTimeInMilliseconds.
     */
    public long timeInMilliseconds;
    /**
     * Holds the timer started in rateus_timer, which is replaced on each rate-us click.
     */
    public CountDownTimer countDownTimer;
    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    public String rewardId = "";
    public String interstitialId="";
    /**
     * Unity game id; showUnityAds fills it before it calls initUnityAfterInternet, which reads it
     * without checking it.
     */
    public String unityId = "";
    /**
     * Target for openActivity, from 0 (watch video) to 6 (buy coins); any other value makes
     * openActivity open nothing.
     */
    public int flag = 0;
    /**
     * Static, so it is shared by every instance and overwritten by both native ad loaders on each
     * call.
     */
    public static String nativeId="";
    public static UnifiedNativeAdView adView,adViewSmall;
    public static UnifiedNativeAd mNativeAd,mSmallNativeAd;
    public static NativeAd nativeAdobj,nativeAdobjSmall;
    public static NativeAdLayout nativeAdLayout;
    public static LinearLayout fbnativeAdContainer;

    /**
     * Shows the progress dialog first; the work that follows the load is done by
     * EarnInterstitialListener, which receives this screen.
     */
    private void loadInterstitialAd() {
        AdHelper.showProgressDialog(this);
        interstitialId = AppPrefs.getAdmobInterstitialId();
        // An empty prefs value falls back to the id in the string resources, so the ad unit is
        // never empty.
        if(interstitialId.equals(""))
        {
            interstitialId = getString(R.string.admobfull);
        }
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(interstitialId);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new EarnInterstitialListener(this));
    }
    /**
     * Initializes Unity only while the rewardedVideo placement is not ready, so repeated watch
     * clicks skip the call once the placement has loaded.
     */
    private void initUnity()
    {
        unityId = AppPrefs.getUnityId();
        if(unityId.equals(""))
        {
            unityId = getString(R.string.unity_reward_id);
        }
        if(!UnityMonetization.isReady("rewardedVideo")){
            UnityServices.setDebugMode(BuildConfigApi.isDebug());
            UnityMonetization.initialize(this, unityId, Splash_Activity.placementListener, BuildConfigApi.isDebug());
        }
    }

    /**
     * Initializes Unity whatever its state, using the unityId already stored; callers must set
     * unityId first.
     */
    private void initUnityAfterInternet()
    {
        UnityServices.setDebugMode(BuildConfigApi.isDebug());
        UnityMonetization.initialize(this, unityId, Splash_Activity.placementListener, BuildConfigApi.isDebug());
    }

    /**
     * Chooses the screen from flag. Case 0 also runs initUnity before it opens the watch screen,
     * and the default case does nothing.
     */
    private void openActivity()
    {
        switch (flag)
        {
            case 0:
                initUnity();
                startActivity(new Intent(Earn_Fragment.this, WatchVideo_Activity.class));
                break;
            case 1:
                startActivity(new Intent(Earn_Fragment.this, Do_Like_Activty.class));
                break;
            case 2:
                startActivity(new Intent(Earn_Fragment.this, Do_Following_Activity.class));
                break;
            case 3:
                startActivity(new Intent(Earn_Fragment.this, Do_Comment_Activity.class));
                break;
            case 4:
                startActivity(new Intent(Earn_Fragment.this, Do_Share_Activity.class));
                break;
            case 5:
                startActivity(new Intent(Earn_Fragment.this, Scratch_Activity.class));
                break;
            case 6:
                startActivity(new Intent(Earn_Fragment.this, New_Purchase_Activity.class));
                break;
            default:
        }
    }

    /**
     * Shows the loader and requests a path built from the user id, for example user id 42 gives
     * rateCoin/42. EarnUpdateCallback handles the response.
     */
    private void getRateUsCoin() {
        AdHelper.showLoaderDialog(this);
        Appcontroller.getInstance().buildApi().fetchRateCoin("rateCoin" + "/" + AppPrefs.getUserId()).enqueue(new EarnUpdateCallback(this));
    }

    /**
     * Tries a Unity video ad before the task screen opens, with the progress dialog shown.
     */
    private void showUnityAds()
    {
        AdHelper.showProgressDialog(this);
        unityId = AppPrefs.getUnityId();

        if(unityId.equals(""))
        {
            unityId = getString(R.string.unity_reward_id);
        }
        // When the video placement is not ready, Unity is started again, the dialog is closed and
        // the task screen opens without an ad, so the click still reaches its screen.
        if(!UnityMonetization.isReady("video")){
            initUnityAfterInternet();
            Log.d("start","restart 1");
            Log.d("test_check","unity failed");
            AdHelper.dismissProgress();
            openActivity();
        }
        else
        {
            Log.d("start","restart 2");
            PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
            // Only placement content of the show-ad type is shown; EarnUnityAdListener then
            // handles the result of the ad.
            if (placementContent instanceof ShowAdPlacementContent) {
                ((ShowAdPlacementContent) placementContent).show(this, new EarnUnityAdListener(this));
            }
        }
    }

    /**
     * Reached through accessCheckConnection. With a network it asks for the rate-us coins. Without
     * one it shows a dialog whose Retry goes to EarnRetryDialogListener and whose No goes to
     * EarnExitDialogListener.
     */
    private void checkConnection()
    {
        if(AdHelper.isNetworkConnected(this)){
            Log.d("test_check","start check");
            getRateUsCoin();
        }
        else {
            try {
                showAlert(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException e) {
            }
        }
    }

    /**
     * Runs in onCreate and again in every onResume, so the lookups, listeners, diamond text and
     * rate-us state are set again each time the screen returns.
     */
    private void initView() {
        findViewById(R.id.img_back).setOnClickListener(new EarnBackClickListener(this));
        txt_userDiamond = this.findViewById(R.id.txt_diamonds);
        ll_buy_coin = this.findViewById(R.id.ll_purchase_item);
        ll_Watch  = this.findViewById(R.id.ll_watch);
        ll_doLike  = this.findViewById(R.id.ll_do_like);
        ll_doFollowing  = this.findViewById(R.id.ll_do_following);
        ll_doComment  = this.findViewById(R.id.ll_do_comment);
        ll_doShare  = this.findViewById(R.id.ll_do_share);
        lnr_scratch_screen = this.findViewById(R.id.ll_scretch);
        ll_rateus = findViewById(R.id.lnr_rateus);
        txt_rateusStatus = findViewById(R.id.txt_rate_us);
        txt_userDiamond.setText(AppPrefs.getDiamond());

        // The scratch tile is hidden when the network country code is "in"; for any other code it
        // keeps the visibility set in the layout.
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String countryCodeValue = tm.getNetworkCountryIso();
        if (countryCodeValue.equals("in")){
            lnr_scratch_screen.setVisibility(View.GONE);
        }

        // The rate flag is stored as text, so only the exact string "true" shows the tile and its
        // status; any other value hides it.
        if (AppPrefs.getBoolenRate().equals("true")) {
            ll_rateus.setVisibility(View.VISIBLE);
            txt_rateusStatus.setText(AppPrefs.getRateStatus());
        }else {
            ll_rateus.setVisibility(View.GONE);
        }

        ll_buy_coin.setOnClickListener(this);
        ll_Watch.setOnClickListener(this);
        ll_doLike.setOnClickListener(this);
        ll_doFollowing.setOnClickListener(this);
        ll_doComment.setOnClickListener(this);
        ll_doShare.setOnClickListener(this);
        lnr_scratch_screen.setOnClickListener(this);
        ll_rateus.setOnClickListener(this);
    }

    /**
     * 10000 ms with a 1000 ms interval gives ten ticks; EarnCountDownTimer receives this screen to
     * act on the ticks and on finish.
     */
    private void rateus_timer() {
        timeInMilliseconds = 10000;
        countDownTimer = new EarnCountDownTimer(this, timeInMilliseconds, 1000).start();
    }

    // Entry points used by the callback classes
    public static void accessOpenActivity(Earn_Fragment fragment) {
        // Lets callback classes open the screen selected by the flag they have just set.
        fragment.openActivity();
    }

    public static void accessCheckConnection(Earn_Fragment fragment) {
        // Lets the retry dialog listener run the network check again.
        fragment.checkConnection();
    }

    public static void accessInitView(Earn_Fragment fragment) {
        // Lets callback classes bind the views again and refresh the diamond count.
        fragment.initView();
    }

    public static com.google.android.gms.ads.InterstitialAd getInterstitialAd(Earn_Fragment fragment) {
        // Gives EarnInterstitialListener and other callbacks the AdMob interstitial that
        // loadInterstitialAd built.
        return fragment.mInterstitialAd;
    }

    public static void accessShowUnityAds(Earn_Fragment fragment) {
        // Lets ad callbacks start the Unity video path.
        fragment.showUnityAds();
    }

    /**
     * The ad path and the direct path both end in openActivity; only the direct path sets flag
     * here.
     */
    @Override
    public void onClick(View view) {

        // Every n-th click (n from the prefs) shows an ad before opening the screen
        if (view == ll_Watch) {
            // AdHelper.adClickCount is static and shared by every tile and by the followers screen.
            // With getAdsClick() = 3 and a count of 0, clicks 1 to 3 open directly and raise it to
            // 3. Click 4 resets it to 0 and shows an ad.
            if(AdHelper.adClickCount==AppPrefs.getAdsClick())
            {
                AdHelper.adClickCount=0;
                // appContext is set before showAds so the ad preload has this screen to work
                // with.
                AdHelper.appContext=Earn_Fragment.this;
                // The ad callback sets flag before it opens the screen.
                AdHelper.showAds(new EarnWatchVideoAdCallback(this));
            }
            else {
                AdHelper.adClickCount++;
                flag=0;
                openActivity();
            }
        } else if (view == ll_doLike) {
            // Like tile, flag 1, with the same gating as the watch tile.
            if(AdHelper.adClickCount==AppPrefs.getAdsClick())
            {
                AdHelper.adClickCount=0;
                AdHelper.appContext=Earn_Fragment.this;
                AdHelper.showAds(new EarnDoLikeAdCallback(this));
            }
            else {
                AdHelper.adClickCount++;
                flag=1;
                openActivity();
            }
        } else if (view == ll_doFollowing) {
            // Following tile, flag 2.
            if(AdHelper.adClickCount==AppPrefs.getAdsClick())
            {
                AdHelper.adClickCount=0;
                AdHelper.appContext=Earn_Fragment.this;
                AdHelper.showAds(new EarnDoFollowingAdCallback(this));
            }
            else {
                AdHelper.adClickCount++;
                flag=2;
                openActivity();
            }
        } else if (view == ll_doComment) {
            // Comment tile, flag 3.
            if(AdHelper.adClickCount==AppPrefs.getAdsClick())
            {
                AdHelper.adClickCount=0;
                AdHelper.appContext=Earn_Fragment.this;
                AdHelper.showAds(new EarnDoCommentAdCallback(this));
            }
            else {
                AdHelper.adClickCount++;
                flag=3;
                openActivity();
            }
        } else if (view == ll_doShare) {
            // Share tile, flag 4.
            if(AdHelper.adClickCount==AppPrefs.getAdsClick())
            {
                AdHelper.adClickCount=0;
                AdHelper.appContext=Earn_Fragment.this;
                AdHelper.showAds(new EarnDoShareAdCallback(this));
            }
            else {
                AdHelper.adClickCount++;
                flag=4;
                openActivity();
            }
        }else if (view == lnr_scratch_screen) {
            // Scratch tile, flag 5.
            if(AdHelper.adClickCount==AppPrefs.getAdsClick())
            {
                AdHelper.adClickCount=0;
                AdHelper.appContext=Earn_Fragment.this;
                AdHelper.showAds(new EarnScratchAdCallback(this));
            }
            else {
                AdHelper.adClickCount++;
                flag=5;
                openActivity();
            }
        } else if (view == ll_buy_coin) {

            // Buy coins tile, flag 6, using the same shared counter as the task tiles.
            if(AdHelper.adClickCount==AppPrefs.getAdsClick())
            {
                AdHelper.adClickCount=0;
                AdHelper.appContext=Earn_Fragment.this;
                AdHelper.showAds(new EarnBuyCoinsAdCallback(this));
            }
            else {
                AdHelper.adClickCount++;
                flag=6;
                openActivity();
            }
        } else if(view == ll_rateus) {
            // Opens this app's store page with a view intent. The countdown starts right after,
            // while the store page is in front.
            String link = "https://play.google.com/store/apps/details?id=com.oblanex.tikfollow";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            startActivity(intent);
            rateus_timer();
        }
    }

    /**
     * The native ad load is started before initView, and both get the same layout that
     * setContentView inflates.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.earn_fragment);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        LinearLayout line_layout = findViewById(R.id.llline);
        LinearLayout native_layout = findViewById(R.id.llnative);

        // "fb" always loads Facebook and "admob" always loads AdMob; any other value, empty
        // included, takes the alternating branch.
        if(AppPrefs.getAdsType().equals("fb"))
        {
            NativeAdLoader.loadNativeAd(this,native_layout,line_layout);
        }
        else if(AppPrefs.getAdsType().equals("admob"))
        {
            NativeAdLoader.loadAdmobAd(this,native_layout,line_layout);
        }
        else
        {
            // Alternate between the two networks
            if(NativeAdLoader.adsEnabled)
            {
                // NativeAdLoader.adsEnabled is static and the followers screen flips it too, so
                // the turns alternate across both screens: true gives Facebook now and AdMob on
                // the next create of either screen.
                NativeAdLoader.adsEnabled=false;
                NativeAdLoader.loadNativeAd(this,native_layout,line_layout);
            }
            else {
                NativeAdLoader.adsEnabled=true;
                NativeAdLoader.loadAdmobAd(this,native_layout,line_layout);
            }
        }

        initView();
    }

    /**
     * initView runs before super.onResume, so the diamond count is refreshed on every return to
     * this screen.
     */
    @Override
    public void onResume() {
        initView();
        super.onResume();
    }

    /**
     * Static setter for the countdown length; it returns the value it was given so a caller can
     * use it inline.
     */
    public static long setTimeInMilliseconds(Earn_Fragment fragment, long time) {
        fragment.timeInMilliseconds = time;
        return time;
    }

    /**
     * Unregisters the ad from any earlier view, then inflates the custom layout using
     * nativeAdLayout for its layout parameters without attaching it there, and adds it to
     * placeHolder.
     */
    private void inflateAd(Context context, NativeAd nativeAd, FrameLayout placeHolder) {
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.custom_native_ad_layout, nativeAdLayout, false);
        placeHolder.addView(adView);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // The ad choices view goes at index 0 after the container is cleared, so repeated calls
        // never stack more than one.
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Only the title and the call-to-action button are passed as clickable views; the media
        // and icon views go in as separate arguments.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Dialog with a positive button labelled by positiveButtonText and a "No" button; the two
     * listeners handle each choice.
     */
    private void showAlert(String heading, String msg, String positiveButtonText) {
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(heading)
                .setMessage(msg)
                .setPositiveButton(positiveButtonText, new EarnRetryDialogListener(this))
                .setNegativeButton("No", new EarnExitDialogListener(this))
                .show();
    }

    /**
     * Static: it shows lnr_mainLayout before the request, sends success to
     * EarnNativeAdLoadedListener with both layouts, and sends failure to NativeAdFailListener,
     * which gets only the main layout.
     */
    public static void loadAdmobNativeAd(Context context, LinearLayout line, LinearLayout lnr_mainLayout) {
        nativeId = "";
        lnr_mainLayout.setVisibility(View.VISIBLE);
        nativeId = AppPrefs.getAdmobNative();
        if(nativeId.equals(""))
        {
            nativeId = context.getString(R.string.admobnativefull);
        }
        AdLoader.Builder builder = new AdLoader.Builder(context, nativeId);
        builder.forUnifiedNativeAd(new EarnNativeAdLoadedListener(context,lnr_mainLayout,line));
        AdLoader adLoader = builder.withAdListener(new NativeAdFailListener(lnr_mainLayout)).build();
        Log.e("fbnative","admob Native ad failed to load: ");
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Binds a Facebook native ad with the same steps as inflateAd: unregister, inflate into
     * placeHolder, ad choices at index 0, then title and call to action as the clickable views.
     */
    private void inflateAdLayout(Context context, NativeAd nativeAd, FrameLayout placeHolder) {
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.custom_native_ad_layout, nativeAdLayout, false);
        placeHolder.addView(adView);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Instance version of the AdMob native load: the success and failure listeners also receive
     * this screen, and the unit id comes from prefs or, when empty, from the string resource.
     */
    private void loadActivityNativeAd(Activity activity, LinearLayout line, LinearLayout lnr_mainLayout) {
        nativeId = "";
        lnr_mainLayout.setVisibility(View.VISIBLE);
        nativeId = AppPrefs.getAdmobNative();
        if(nativeId.equals(""))
        {
            nativeId = activity.getString(R.string.admobnativefull);
        }
        AdLoader.Builder builder = new AdLoader.Builder(activity, nativeId);
        builder.forUnifiedNativeAd(new EarnCustomNativeAdListener(this,activity,lnr_mainLayout,line));
        AdLoader adLoader = builder.withAdListener(new EarnNativeAdFailListener(this,lnr_mainLayout)).build();
        Log.e("fbnative","admob Native ad failed to load: ");
        adLoader.loadAd(new AdRequest.Builder().build());
    }

}
