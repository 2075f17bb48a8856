/*
 * Full-screen walkthrough that pages through five drawable screens in a ViewPager with a tab
 * indicator, then leaves for Url_Activity. Paging and the next button are handled by
 * PageChangeListener and NextPageClickListener, which receive this activity, and the ad listeners
 * call back in through the static accessors. The AdMob and Unity paths follow one pattern: show a
 * progress dialog, read an id from AppPrefs, and fall back to a string resource when the stored id
 * is empty.
 */
package com.oblanex.tikfollow;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import app.adapters.LearnImagePagerAdapter;
import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.ads.LearnInterstitialListener;
import app.ads.NextPageClickListener;
import app.ads.PageChangeListener;
import app.ads.LearnUnityAdListener;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.internal.api.BuildConfigApi;
import com.google.android.material.tabs.TabLayout;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class Learn_Activty extends AppCompatActivity {
    public static final String TAG = "Learn_Activty";
    public InterstitialAd facebookInterstitial;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    /**
     * Array order is page order, and its length of five sets the page count of both the adapter
     * and the indicator.
     */
    public int[] screenImages = {R.drawable.screen1, R.drawable.screen2, R.drawable.screen3, R.drawable.screen4, R.drawable.screen5};
    public int currentPage = 0;
    public String unityRewardId = "";

    public String admobAdUnitId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_learn__activty);
        ViewPager viewpager = findViewById(R.id.viewpager);
        TabLayout indicator = findViewById(R.id.indicatore);
        ImageView txt_next = findViewById(R.id.txt_next);
        viewpager.setAdapter(new LearnImagePagerAdapter(this, this.screenImages));
        // The indicator builds one tab per adapter page and follows the pager's position in both
        // directions.
        indicator.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new PageChangeListener(this));
        txt_next.setOnClickListener(new NextPageClickListener(this, viewpager));
    }

    private void goToUrlScreen() {
        startActivity(new Intent(this, Url_Activity.class));
        // Finishing removes the walkthrough from the back stack, so pressing back on the URL
        // screen does not return here.
        finish();
    }

    // Accessors used by the ad listeners.
    public static void openUrlScreen(Learn_Activty activity) {
        activity.goToUrlScreen();
    }

    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(Learn_Activty activity) {
        return activity.admobInterstitial;
    }

    private void loadAdmobInterstitial() {
        AdHelper.showProgressDialog(this);
        admobAdUnitId = AppPrefs.getAdmobInterstitialId();
        // An empty stored id means none is configured, so the bundled admobfull resource is used
        // instead.
        if (admobAdUnitId.equals("")) {
            admobAdUnitId = getString(R.string.admobfull);
        }
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(admobAdUnitId);
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        // LearnInterstitialListener receives this activity and reaches the ad through
        // getAdmobInterstitial.
        admobInterstitial.setAdListener(new LearnInterstitialListener(this));
    }

    private void initUnityAds() {
        UnityServices.setDebugMode(BuildConfigApi.isDebug());
        // Reads unityRewardId, so the field must already hold the id; showUnityVideo sets it
        // before calling this. Debug mode and test mode both follow BuildConfigApi.isDebug().
        UnityMonetization.initialize(this, unityRewardId, Splash_Activity.placementListener, BuildConfigApi.isDebug());
    }

    /**
     * When the "video" placement is ready and is showable, the ad is shown and LearnUnityAdListener
     * takes over. Otherwise the screen moves straight on to the URL screen.
     */
    private void showUnityVideo() {
        AdHelper.showProgressDialog(this);
        // The id is read here, before the readiness check, because the not-ready path passes it to
        // initUnityAds.
        unityRewardId = AppPrefs.getUnityId();
        if (unityRewardId.equals("")) {
            unityRewardId = getString(R.string.unity_reward_id);
        }
        if (UnityMonetization.isReady("video")) {
            Log.d("start", "restart 2");
            PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
            // When the content is not a ShowAdPlacementContent, the method returns without
            // navigating anywhere.
            if (placementContent instanceof ShowAdPlacementContent) {
                ((ShowAdPlacementContent) placementContent).show(this, new LearnUnityAdListener(this));
                return;
            }
            return;
        }
        // Not ready: Unity initialization is started, the progress dialog is dismissed and the URL
        // screen opens without an ad.
        initUnityAds();
        Log.d("start", "restart 1");
        Log.d("test_check", "unity failed");
        AdHelper.dismissProgress();
        goToUrlScreen();
    }
}
