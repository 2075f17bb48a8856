/*
 * Screen with two choices, get followers and the followers list, plus the diamond count. A choice
 * opens its screen at once through openActivity, selected by followersflag, or every n-th time it
 * hands an app.ads2 callback to AdHelper.showAds, using the static click counter it shares with
 * the earn screen. onCreate sets the back button, starts a Facebook, AdMob or alternating native
 * ad load according to AppPrefs.getAdsType, and calls initView; onResume calls initView again so
 * the diamond count stays current. Static access methods give the callback classes the private
 * openActivity, the Unity path and the interstitial.
 */
package com.oblanex.tikfollow.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.ads.NativeAdLoader;

import app.ads2.GetFollowersAdCallback;
import app.ads2.FollowersListAdCallback;
import app.ads2.FollowersUnityAdListener;
import app.ads2.FollowersAdMobListener;
import app.ads2.FollowersNativeAdListener;
import app.ads2.FollowersNativeAdFailListener;
import app.ads2.FollowersBackClickListener;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.internal.api.BuildConfigApi;
import com.oblanex.tikfollow.Activity.get_followers.Get_Followers_Activity;
import com.oblanex.tikfollow.Activity.get_followers.Get_Followers_List;
import com.oblanex.tikfollow.R;
import com.oblanex.tikfollow.Splash_Activity;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

/**
 * Runs as an activity with its own layout and listens for clicks on both of its tiles.
 */
public class Followers_Fragment extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so the unit id is shared by all instances and rewritten on each loadAdmobNativeAd
     * call.
     */
    public static String nativeAdUnitId = "";
    public static NativeAd nativeAdobj;
    public static UnifiedNativeAd mNativeAd;
    public static LinearLayout fbnativeAdContainer,fbnativeAdContainerone;
    public static NativeAdLayout nativeAdLayout;
    public LinearLayout ll_getFollower,ll_followerList;
    public TextView txt_diamonds;
    public ImageView imageView_back;
    public View nativeView;
    public LinearLayout adC1,adC2;
    public LinearLayout ll_rateus;
    public RelativeLayout nativeAdRelativeLayout;
    public LinearLayout lnr_line,lnr_native;
    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    public String TAG = "Follower_fragment";
    /**
     * 0 opens the get followers screen and 1 opens the list; any other value opens nothing.
     */
    public int followersflag=0;
    /**
     * On this screen it holds the Unity game id, filled by showUnityAds and read by
     * initUnityAfterInternet.
     */
    public String rewardId = "";
    public String interstitialId="";

    /**
     * Shows the progress dialog, builds the AdMob interstitial from the prefs id or the resource
     * fallback, and leaves the work after the load to FollowersAdMobListener.
     */
    private void loadInterstitialAd() {
        AdHelper.showProgressDialog(this);
        interstitialId = AppPrefs.getAdmobInterstitialId();
        if(interstitialId.equals(""))
        {
            interstitialId = getString(R.string.admobfull);
        }
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(interstitialId);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new FollowersAdMobListener(this));
    }

    /**
     * Initializes Unity with rewardId whatever its state; showUnityAds sets rewardId before
     * calling this.
     */
    private void initUnityAfterInternet()
    {
        UnityServices.setDebugMode(BuildConfigApi.isDebug());
        UnityMonetization.initialize(this, rewardId, Splash_Activity.placementListener, BuildConfigApi.isDebug());

    }
    /**
     * Starts the screen chosen by followersflag; callback classes reach it through
     * accessOpenActivity after the ad step.
     */
    private void openActivity()
    {
        switch (followersflag)
        {
            case 0:
                startActivity(new Intent(Followers_Fragment.this , Get_Followers_Activity.class));
                break;
            case 1:
                startActivity(new Intent(Followers_Fragment.this , Get_Followers_List.class));
                break;
            default:
        }
    }

    /**
     * Same flow as the earn screen: with the video placement not ready, Unity is restarted, the
     * dialog closed and the screen opened without an ad; otherwise the ad shows with
     * FollowersUnityAdListener.
     */
    private void showUnityAds()
    {
        AdHelper.showProgressDialog(this);
        rewardId = AppPrefs.getUnityId();
        if(rewardId.equals(""))
        {
            rewardId = getString(R.string.unity_reward_id);
        }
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
            if (placementContent instanceof ShowAdPlacementContent) {
                ((ShowAdPlacementContent) placementContent).show(this, new FollowersUnityAdListener(this));
            }
        }
    }

    /**
     * Runs on create and on every resume, so the lookups, click listeners and diamond count are
     * set again each time the screen is shown.
     */
    private void initView() {
        ll_getFollower = findViewById(R.id.ll_get_follower);
        ll_followerList = findViewById(R.id.ll_follower_list);
        txt_diamonds = findViewById(R.id.txt_diamonds);
        txt_diamonds.setText(AppPrefs.getDiamond());
        ll_getFollower.setOnClickListener(this);
        ll_followerList.setOnClickListener(this);
    }

    // Entry points used by the callback classes
    public static void accessOpenActivity(Followers_Fragment fragment) {
        // Used by the ad callbacks after they set followersflag.
        fragment.openActivity();
    }

    public static com.google.android.gms.ads.InterstitialAd getInterstitialAd(Followers_Fragment fragment) {
        // Gives FollowersAdMobListener and other callbacks the interstitial built in
        // loadInterstitialAd.
        return fragment.mInterstitialAd;
    }

    public static void accessShowUnityAds(Followers_Fragment fragment) {
        // Lets ad callbacks start the Unity video path.
        fragment.showUnityAds();
    }

    @Override
    public void onClick(View view) {
        // Every n-th click (n from the prefs) shows an ad before opening the screen
        if (view == ll_getFollower) {
            // Shares the static AdHelper.adClickCount with the earn screen, so clicks on either
            // screen count toward the same ad.
            if(AdHelper.adClickCount==AppPrefs.getAdsClick())
            {
                AdHelper.adClickCount=0;
                AdHelper.appContext=Followers_Fragment.this;
                AdHelper.showAds(new GetFollowersAdCallback(this));
            }
            else {
                AdHelper.adClickCount++;
                followersflag=0;
                openActivity();
            }
        } else  if (view == ll_followerList) {
            // The list tile, followersflag 1, is gated the same way: when the shared count equals
            // the prefs value it resets to 0 and the ad callback takes over; otherwise it adds 1
            // and opens the list.
            if(AdHelper.adClickCount==AppPrefs.getAdsClick())
            {
                AdHelper.adClickCount=0;
                AdHelper.appContext=Followers_Fragment.this;
                AdHelper.showAds(new FollowersListAdCallback(this));
            }
            else {
                AdHelper.adClickCount++;
                followersflag=1;
                openActivity();
            }
        }
    }

    /**
     * The back listener is set once here; initView on this screen binds only the two tiles and the
     * diamond text.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.follower_fragment);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        findViewById(R.id.img_back).setOnClickListener(new FollowersBackClickListener(this));

        nativeAdRelativeLayout=findViewById(R.id.Relative_native);
        lnr_line = findViewById(R.id.llline);
        lnr_native = findViewById(R.id.llnative);

        // "fb" and "admob" choose a fixed network; any other value alternates through the static
        // NativeAdLoader.adsEnabled.
        if(AppPrefs.getAdsType().equals("fb"))
        {
            NativeAdLoader.loadNativeAd(this,lnr_native,lnr_line);
        }
        else if(AppPrefs.getAdsType().equals("admob"))
        {
            NativeAdLoader.loadAdmobAd(this,lnr_native,lnr_line);
        }
        else
        {
            // Alternate between the two networks
            if(NativeAdLoader.adsEnabled)
            {
                // The flag is shared with the earn screen, so a Facebook load here makes the next
                // create of either screen use AdMob.
                NativeAdLoader.adsEnabled=false;
                NativeAdLoader.loadNativeAd(this,lnr_native,lnr_line);
            }
            else {
                NativeAdLoader.adsEnabled=true;
                NativeAdLoader.loadAdmobAd(this,lnr_native,lnr_line);
            }
        }

        initView();
    }

    /**
     * Calls initView before super.onResume so the diamond count is current on every return.
     */
    @Override
    public void onResume() {
        initView();
        super.onResume();
    }

    /**
     * Static: it shows lnr_mainLayout before the request, then sends the loaded ad to
     * FollowersNativeAdListener with both layouts, and failures to FollowersNativeAdFailListener
     * with the main layout.
     */
    public static void loadAdmobNativeAd(Context context, LinearLayout line, LinearLayout lnr_mainLayout) {
        nativeAdUnitId = "";
        lnr_mainLayout.setVisibility(View.VISIBLE);
        nativeAdUnitId = AppPrefs.getAdmobNative();
        if(nativeAdUnitId.equals(""))
        {
            nativeAdUnitId = context.getString(R.string.admobnativefull);
        }
        // The ad unit is nativeAdUnitId: the prefs value, or the string resource when the prefs
        // value is empty.
        AdLoader.Builder builder = new AdLoader.Builder(context, nativeAdUnitId);
        builder.forUnifiedNativeAd(new FollowersNativeAdListener(context,lnr_mainLayout,line));
        AdLoader adLoader = builder.withAdListener(new FollowersNativeAdFailListener(lnr_mainLayout)).build();
        Log.e("fbnative","admob Native ad failed to load: ");
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
