/*
 * Runs a rewarded-video screen. On start it checks the network and asks the backend for the user's
 * reward settings, and loads a native ad into the top layout. The play button shows a rewarded ad
 * from AdMob or Unity, and each provider can fall back to the other. The reward, reload, retry and
 * countdown listeners live in other classes and reach this activity's private steps and fields
 * through the public static run, get and set methods. startCountdown turns the stored time
 * preference into timeInMillis and starts a WatchVideoCountdownTimer, and updateTimeText renders
 * the remaining time, while sendCompletedVideoRequest posts a timestamp to the backend.
 */
package com.oblanex.tikfollow.Activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import app.callbacks.NativeAdLoadedListener;
import app.callbacks.NativeAdFailedListener;
import app.callbacks.WatchVideoRewardCallback;
import app.callbacks.WatchVideoExitListener;
import app.callbacks.WatchVideoRetryListener;
import app.callbacks.WatchVideoCountdownTimer;
import app.callbacks.AdmobRewardListener;
import app.callbacks.UnityRewardListener;
import app.callbacks.WatchVideoStartTimeCallback;
import app.callbacks.WatchVideoInterstitialListener;
import app.callbacks.RewardedAdReloadListener;
import app.ads.NativeAdLoader;
import app.ads.AdHelper;
import app.ads.AppPrefs;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.oblanex.tikfollow.Appcontroller;
import com.oblanex.tikfollow.R;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class WatchVideo_Activity extends AppCompatActivity implements View.OnClickListener {

    public ImageView back, play_video;
    public FrameLayout frm_Time;
    public TextView txt_Time, txt_Diamonds;
    public String unityRewardId = "", admobRewardId = "";
    public static String nativeAdUnitId = "";
    public static UnifiedNativeAd nativeAdHolder;
    public RewardedVideoAd admobReward;
    public int rewardCount = 0;
    public CountDownTimer timer;
    /**
     * Remaining countdown in milliseconds. startCountdown computes it, setTimeInMillis lets
     * outside code overwrite it, and updateTimeText renders it.
     */
    public long timeInMillis;
    /**
     * Guards timer.cancel in onBackPressed, because timer stays null until startCountdown runs;
     * onDestroy uses a null check instead.
     */
    public boolean countDownStarted = false;
    public static LinearLayout llnative, llline;
    public InterstitialAd interstitialAd;
    public String interstitialAdId = "";
    public static NativeAdLayout nativeAdLayout;
    public static NativeAd nativeAd;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public LinearLayout llContainer, llBottom;
    public FrameLayout frmTop, frmBottom;
    /**
     * Chooses the ad provider order: 1 means Unity first with AdMob as the fallback, and any other
     * value means AdMob first, then Unity. It starts at 0, so AdMob comes first until something
     * assigns it.
     */
    public int rewardType;
    /**
     * Not created in this class; it must be supplied through setRewardedAd before the play button
     * or loadAdmobRewardedAd use it, since both dereference it.
     */
    public RewardedAd rewardedAd;
    /**
     * Only the outside callbacks use this flag, reading and writing it through isAdLoading and
     * setAdLoading.
     */
    public boolean mAdIsLoading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_watch_video_);

        back = findViewById(R.id.back);
        play_video = findViewById(R.id.play_video);
        frm_Time = findViewById(R.id.frm_time);

        txt_Time = findViewById(R.id.txt_time);
        txt_Diamonds = findViewById(R.id.txt_diamonds);
        LinearLayout lineLayout = findViewById(R.id.llline);
        LinearLayout nativeLayout = findViewById(R.id.llnative);
        // With ads type "fb" or "admob" the provider is fixed. Any other value alternates
        // providers on each creation by flipping the static NativeAdLoader.adsEnabled flag: true
        // loads Facebook and sets it false, so the next screen loads AdMob.
        if (AppPrefs.getAdsType().equals("fb")){
            NativeAdLoader.loadNativeAd(WatchVideo_Activity.this, nativeLayout, lineLayout);
        } else if (AppPrefs.getAdsType().equals("admob")){
            NativeAdLoader.loadAdmobAd(WatchVideo_Activity.this, nativeLayout, lineLayout);
        } else if (NativeAdLoader.adsEnabled){
            NativeAdLoader.adsEnabled = false;
            NativeAdLoader.loadNativeAd(WatchVideo_Activity.this, nativeLayout, lineLayout);
        } else {
            NativeAdLoader.adsEnabled = true;
            NativeAdLoader.loadAdmobAd(WatchVideo_Activity.this, nativeLayout, lineLayout);
        }
        txt_Diamonds.setText(AppPrefs.getDiamond());

        // Starts the backend check at once; without a connection the user gets the retry dialog
        // instead.
        checkConnectionAndStart();

        back.setOnClickListener(this);
        play_video.setOnClickListener(this);
    }

    private void loadAdmobInterstitial() {
        AdHelper.showProgressDialog(WatchVideo_Activity.this);
        interstitialAdId = AppPrefs.getAdmobInterstitialId();
        if (interstitialAdId.equals("")) {
            interstitialAdId = getString(R.string.admobfull);
        }
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(WatchVideo_Activity.this);
        admobInterstitial.setAdUnitId(interstitialAdId);
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        admobInterstitial.setAdListener(new WatchVideoInterstitialListener(this));
    }

    /**
     * Uses admobReward, not admobInterstitial. Reached from the Unity fallback only when
     * rewardType == 1, where a not-ready ad ends in the toast rather than looping back to Unity.
     */
    private void showAdmobRewardedVideoAd() {

        if (admobReward.isLoaded()) {
            admobReward.show();
        } else if (rewardType == 1){
            Toast.makeText(this, "Please try again later.", Toast.LENGTH_SHORT).show();
        } else {
            Log.d("test_check", "AdmobReward Fail: " + "");
            loadAdmobRewardedAd();
            showUnityRewardedAd();
        }

    }

    private void sendCompletedVideoRequest() {
        AdHelper.showLoaderDialog(WatchVideo_Activity.this);

        Calendar calendar = Calendar.getInstance();
        // Formats the device's current local time in the default time zone on a 24-hour clock.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        final String date_time = sdf.format(calendar.getTime());
        Log.d("Date_time", "DATE : " + date_time);

        String nickName = AppPrefs.getNickName();

        Log.d("test_check", "start completed video api");

        // enqueue returns at once and WatchVideoStartTimeCallback receives the response; this
        // method never dismisses the loader dialog it opened.
        Appcontroller.getInstance().buildApi().postUserVideo(
                AppPrefs.getUserId(),
                date_time,
                nickName)
                .enqueue(new WatchVideoStartTimeCallback(this));
    }

    /**
     * Fetches the settings for the stored user id and hands the response to
     * WatchVideoRewardCallback. It runs from checkConnectionAndStart, which outside code can also
     * reach through runCheckConnectionAndStart.
     */
    private void requestRewardStatus() {
        AdHelper.showLoaderDialog(WatchVideo_Activity.this);
        Appcontroller.getInstance().buildApi().fetchUserSetting(
                AppPrefs.getUserId())
                .enqueue(new WatchVideoRewardCallback(this));
    }

    /**
     * Unity side of the fallback. With rewardType == 1 a not-ready placement hands off to
     * showAdmobRewardedVideoAd; otherwise it toasts. Either way each click tries at most two providers.
     */
    private void showUnityRewardedAd() {
        AdHelper.showProgressDialog(WatchVideo_Activity.this);
        Log.d("Reward_type", "UnityAdsReward");

        // The placement name "rewardedVideo" must match a placement already initialized in Unity
        // Monetization; UnityRewardListener receives the result of the shown ad.
        if (UnityMonetization.isReady("rewardedVideo")) {
            Log.d("start", "restart 2");
            PlacementContent placementContent = UnityMonetization.getPlacementContent("rewardedVideo");
            if (placementContent instanceof ShowAdPlacementContent) {
                final ShowAdPlacementContent showAdPlacementContent = (ShowAdPlacementContent) placementContent;
                showAdPlacementContent.show(this, new UnityRewardListener(this));
            }
        } else {
            Log.d("start", "restart 1");
            Log.d("test_check", "unity failed");
            // Before the fallback, the progress dialog is closed and the play button restored, so
            // the user can click again after a failure.
            AdHelper.dismissProgress();
            frm_Time.setVisibility(View.GONE);
            play_video.setVisibility(View.VISIBLE);
            if (rewardType == 1) {
                showAdmobRewardedVideoAd();
            } else {
                Toast.makeText(this, "Please try again later.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Without a connection no backend request is made; the dialog's Retry button goes to
     * WatchVideoRetryListener.
     */
    private void checkConnectionAndStart() {
        if (AdHelper.isNetworkConnected(WatchVideo_Activity.this)) {
            Log.d("test_check", "start check");
            requestRewardStatus();
        } else {
            try {
                showRetryDialog(getResources().getString(R.string.app_name),
                        getResources().getString(R.string.disconnected),
                        "Retry");
            } catch (NumberFormatException e) {

            }
        }
    }

    private void loadAdmobRewardedAd() {
        // Requests a new ad only when rewardedAd.isLoaded() is false, so repeated fallbacks do not stack
        // load requests.
        if (!rewardedAd.isLoaded()) {
            RewardedAdReloadListener adCallback = new RewardedAdReloadListener(this);
            rewardedAd.loadAd(new AdRequest.Builder().build(),
                    adCallback);
        }
    }

    /**
     * Default provider order when rewardType != 1: AdMob first, then Unity after reloading AdMob.
     * With rewardType == 1 a not-ready AdMob ad only toasts.
     */
    private void showAdmobRewardedAd() {
        if (rewardedAd.isLoaded()) {
            rewardedAd.show(this, new AdmobRewardListener(this));
        } else if (rewardType == 1){
            Toast.makeText(this, "Please try again later.", Toast.LENGTH_SHORT).show();
        } else {
            Log.d("test_check", "AdmobReward Fail: " + "");
            loadAdmobRewardedAd();
            showUnityRewardedAd();
        }
    }

    private void startCountdown() {

        try {
            // Swaps the play button for the time display while the countdown runs.
            frm_Time.setVisibility(View.VISIBLE);
            play_video.setVisibility(View.GONE);

            // Split the string into two tokens
            String[] tokens = AppPrefs.getCurrentTime().split(":");

            String minutes = tokens[0];
            String seconds = tokens[1];
            // Expects "minutes:seconds". The seconds term is multiplied by 1000 and toSeconds
            // leaves it unchanged, so "2:30" gives 120000 + 30000 = 150000 ms.
            timeInMillis = TimeUnit.MINUTES.toMillis(Long.parseLong(minutes)) + TimeUnit.SECONDS.toSeconds(1000 * Long.parseLong(seconds));
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Ticks every 1000 ms. The timer object is kept so onBackPressed and onDestroy can cancel
        // it.
        timer = new WatchVideoCountdownTimer(this, timeInMillis, 1000).start();
    }

    private void updateTimeText() {
        // Truncates to whole seconds: 150999 ms gives 150 s, so min is 2 and sec is 30, shown as
        // "02:30".
        int min = (int) (timeInMillis / 1000) / 60;
        int sec = (int) (timeInMillis / 1000) % 60;

        String timeText = String.format(Locale.getDefault(), "%02d:%02d", min, sec);
        txt_Time.setText(timeText);
    }

    // Static entry points used by the separate listener and callback classes
    public static RewardedAd getRewardedAd(WatchVideo_Activity activity) {
        return activity.rewardedAd;
    }

    public static void runStartCountdown(WatchVideo_Activity activity) {
        activity.startCountdown();
    }

    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(WatchVideo_Activity activity) {
        return activity.admobInterstitial;
    }

    public static void runShowUnityRewardedAd(WatchVideo_Activity activity) {
        activity.showUnityRewardedAd();
    }

    public static void runCheckConnectionAndStart(WatchVideo_Activity activity) {
        activity.checkConnectionAndStart();
    }

    public static void runUpdateTimeText(WatchVideo_Activity activity) {
        activity.updateTimeText();
    }

    public static boolean isAdLoading(WatchVideo_Activity activity) {
        return activity.mAdIsLoading;
    }

    public static void runSendCompletedVideoRequest(WatchVideo_Activity activity) {
        activity.sendCompletedVideoRequest();
    }

    public static void runLoadAdmobRewardedAd(WatchVideo_Activity activity) {
        activity.loadAdmobRewardedAd();
    }

    /**
     * Calls the lifecycle methods directly on the activity instead of through the framework.
     */
    public static void callOnPause(WatchVideo_Activity activity) {
        activity.onPause();
    }

    public static void callOnResume(WatchVideo_Activity activity) {
        activity.onResume();
    }

    /**
     * Each setter returns its argument, so a caller can assign and use the value in one
     * expression.
     */
    public static RewardedAd setRewardedAd(WatchVideo_Activity activity, RewardedAd ad) {
        activity.rewardedAd = ad;
        return ad;
    }

    public static long setTimeInMillis(WatchVideo_Activity activity, long millis) {
        activity.timeInMillis = millis;
        return millis;
    }

    public static boolean setAdLoading(WatchVideo_Activity activity, boolean loading) {
        activity.mAdIsLoading = loading;
        return loading;
    }

    @Override
    public void onBackPressed() {
        Log.d("test_check", "onback 1");
        if (countDownStarted) {
            Log.d("test_check", "onback 2");
            timer.cancel();
        }

        Log.d("test_check", "onback 3");
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Cancels any running timer so that its ticks stop once the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view == back) {
            onBackPressed();
        } else if (view == play_video) {
            // A click on play is ignored unless the stored time flag is the exact string "false";
            // any other value, "true" included, does nothing.
            if (AppPrefs.getTimeBoolen().equals("false")) {

                if (rewardType == 1){
                    showUnityRewardedAd();
                } else {
                    showAdmobRewardedAd();
                }

            }
        }
    }

    private void showRetryDialog(String title, String msg, String buttonText) {
        // The dialog is cancelable by default, so closing it with back calls neither
        // WatchVideoRetryListener nor WatchVideoExitListener.
        new AlertDialog.Builder(WatchVideo_Activity.this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(buttonText, new WatchVideoRetryListener(this))
                .setNegativeButton("No", new WatchVideoExitListener(this))
                .show();
    }

    /**
     * Static AdMob native loader. It shows the placeholder first, takes the unit id from prefs or
     * from the bundled resource when the pref is empty, and gives NativeAdLoadedListener both
     * layouts, while NativeAdFailedListener gets only the placeholder.
     */
    public static void loadNativeAd(Context context, LinearLayout adContainer, LinearLayout placeholderLayout) {

        nativeAdUnitId = "";
        placeholderLayout.setVisibility(View.VISIBLE);

        nativeAdUnitId = AppPrefs.getAdmobNative();
        if (nativeAdUnitId.equals("")) {
            nativeAdUnitId = context.getString(R.string.admobnativefull);
        }
        AdLoader.Builder builder = new AdLoader.Builder(context, nativeAdUnitId);
        builder.forUnifiedNativeAd(new NativeAdLoadedListener(context, placeholderLayout, adContainer));

        AdLoader adLoader = builder.withAdListener(new NativeAdFailedListener(placeholderLayout))
                .build();
        Log.e("fbnative", "admob Native ad failed to load: ");

        // Load a single ad.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

}
