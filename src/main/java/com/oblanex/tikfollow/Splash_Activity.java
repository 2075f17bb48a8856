/*
 * Runs the splash screen. onCreate loads or initialises ads through AdHelper according to the
 * stored ad type, initialises Unity monetization, subscribes to a Firebase Messaging topic, starts
 * OneSignal, and posts SplashDelayRunnable after splashDelay milliseconds. The private steps are
 * reached from helper classes through the static forwarders, each of which takes this activity as
 * a parameter. checkNetworkAndProceed fetches the remote alert config when online and otherwise
 * offers a retry dialog. openMainActivity launches MainActivity and closes the splash. alertDialog
 * and placementListener are static and shared by every instance.
 */
package com.oblanex.tikfollow;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.ads.AdHelper;
import app.core.ads.AlertCancelListener;
import app.core.ads.AppConfigListener;
import app.ads.AppPrefs;
import app.core.ads.DownloadClickListener;
import app.core.ads.InterstitialLoadListener;
import app.core.ads.NoButtonListener;
import app.core.ads.PlacementReadyRunnable;
import app.core.ads.RetryButtonListener;
import app.core.ads.RewardShowListener;
import app.core.ads.SplashDelayRunnable;
import app.core.ads.TopicSubscribeListener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.onesignal.OneSignal;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.internal.api.BuildConfigApi;
import com.google.firebase.messaging.FirebaseMessaging;
import com.unity3d.services.UnityServices;
import com.unity3d.services.core.misc.Utilities;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class Splash_Activity extends AppCompatActivity {
    /**
     * AdMob interstitial created in setupInterstitialAd and read from outside through
     * getAdmobInterstitial.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public InterstitialAd interstitialAd;
    public final int splashDelay = 1000; // Duration for splash delay in milliseconds
    /**
     * Static, so the last dialog built by showUpdateDialog can be reached from other classes.
     */
    public static Dialog alertDialog;
    /**
     * Empty until filled from AppPrefs, or from the string resource when the stored id is empty.
     */
    public String unityPlacementId = "";
    public String admobFullId = "";

    /**
     * One listener instance is passed to every Unity initialize call in this class.
     */
    public static IUnityMonetizationListener placementListener = new PlacementListener();

    /**
     * These static methods let code outside this activity run its private steps.
     */
    public static void runNetworkCheck(Splash_Activity splash_activity) {
        splash_activity.checkNetworkAndProceed();
    }

    public static void runInterstitialSetup(Splash_Activity splash_activity) {
        splash_activity.setupInterstitialAd();
    }

    public static void startMainActivity(Splash_Activity splash_activity) {
        splash_activity.openMainActivity();
    }

    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(Splash_Activity splash_activity) {
        return splash_activity.admobInterstitial;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_splash);

        // "fb" or "admob" picks the path directly; any other value falls back to the
        // AdHelper.useFbFullAds flag. equals is called on getAdsType()'s result, so it must not be
        // null.
        if (AppPrefs.getAdsType().equals("fb")) {
            AdHelper.loadFbInterstitial(this);
        } else if (AppPrefs.getAdsType().equals("admob")) {
            AdHelper.initAds(this);
        } else {
            if (AdHelper.useFbFullAds) {
                AdHelper.loadFbInterstitial(this);
            } else {
                AdHelper.initAds(this);
            }
        }

        // An empty stored id falls back to the bundled resource id; showRewardAd repeats the same
        // fallback.
        unityPlacementId = AppPrefs.getUnityId();
        if (unityPlacementId.equals("")) {
            unityPlacementId = getString(R.string.unity_reward_id);
        }
        // Initialize Unity monetization
        UnityServices.setDebugMode(BuildConfigApi.isDebug());
        // Debug mode for both calls follows BuildConfigApi.isDebug().
        UnityMonetization.initialize(this, unityPlacementId,
                placementListener, BuildConfigApi.isDebug());
        // A failed topic subscription is printed and does not stop the splash sequence.
        try {
            subscribeToTopic();
        } catch (Exception e) {
            e.printStackTrace();
        }

        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).unsubscribeWhenNotificationsAreDisabled(true).init();

        // Introduce a slight delay before proceeding to the next steps
        new Handler().postDelayed(new SplashDelayRunnable(this), splashDelay);
    }

    /**
     * Shows AdHelper's progress dialog, then creates and loads an AdMob interstitial with the
     * stored unit id or the resource fallback. The listener is attached after loadAd is called.
     */
    private void setupInterstitialAd() {
        AdHelper.showProgressDialog(this);
        admobFullId = AppPrefs.getAdmobInterstitialId();
        if (admobFullId.equals("")) {
            admobFullId = getString(R.string.admobfull);
        }
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(admobFullId);
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        admobInterstitial.setAdListener(new InterstitialLoadListener(this));
    }

    /**
     * Enqueues the alert request asynchronously; AppConfigListener receives the response along
     * with this activity.
     */
    private void fetchRemoteConfig() {
        Appcontroller.getInstance().buildApi().fetchAlert().enqueue(new AppConfigListener(this));
    }

    /**
     * Repeats the Unity initialisation from onCreate with the current unityPlacementId;
     * showRewardAd calls it when the "video" placement is not ready.
     */
    private void initUnityAds() {
        // Set debug mode
        UnityServices.setDebugMode(BuildConfigApi.isDebug());

        UnityMonetization.initialize(Splash_Activity.this,
                unityPlacementId, placementListener, BuildConfigApi.isDebug());
    }

    /**
     * finish() removes the splash from the back stack, so Back from MainActivity does not return
     * here.
     */
    private void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * When the "video" placement is not ready, Unity is reinitialised and the progress dialog is
     * dismissed without showing anything. Otherwise the placement is shown with
     * RewardShowListener, but only when it is show-ad content.
     */
    private void showRewardAd() {
        AdHelper.showProgressDialog(this);
        unityPlacementId = AppPrefs.getUnityId();
        if (unityPlacementId.equals("")) {
            unityPlacementId = getString(R.string.unity_reward_id);
        }
        if(!UnityMonetization.isReady("video")) {
            initUnityAds();
            Log.d("start", "restart 1");
            Log.d("test_check","unity failed");
            AdHelper.dismissProgress();
        }else{
            Log.d("start", "restart 2");
            PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
            if (placementContent instanceof ShowAdPlacementContent) {
                ((ShowAdPlacementContent) placementContent).show(this, new RewardShowListener(this));
            }
        }
    }

    public static void showAlert(Splash_Activity splash_activity, String message, String url, String alertType) {
        splash_activity.showUpdateDialog(message, url, alertType);
    }

    /**
     * A null installer name or a NullPointerException counts as empty. Only the four listed
     * installer names go on to the network check; any other value, including empty, opens
     * showUpdateDialog with a store link and type "alert_msg", so its button reads Download.
     */
    private void checkInstallSource() {
        String installerPackageName;
        Log.d("MY_APP_TAG", "package name 1  =  " + getPackageManager());
        Log.d("MY_APP_TAG", "package name 2  =  " + getPackageManager().getInstallerPackageName(getPackageName()));
        Log.d("MY_APP_TAG", "package name 3  =  " + getPackageName());
        try {
            installerPackageName = getPackageManager().getInstallerPackageName(getPackageName());
        } catch (NullPointerException unused) {
            installerPackageName = "";
        }
        if (installerPackageName == null) {
            installerPackageName = "";
        }
        if (installerPackageName.equals("com.example.tikfollow") ||
                installerPackageName.equals("pc")||installerPackageName.equals("com.android.vending")
                ||installerPackageName.equals("cn.xender")) {
            checkNetworkAndProceed();
        } else {
            showUpdateDialog("Please Uninstall !! This application to tampered and may harm your mobile.  Get original application from play store:", "https://play.google.com/store/apps/details?id=" + getPackageName(), "alert_msg");
        }
    }

    /**
     * Online, it fetches the remote config; offline, it shows the retry dialog with the app name
     * and the disconnected message.
     */
    private void checkNetworkAndProceed() {
        if (AdHelper.isNetworkConnected(this)) {
            Log.d("test_check", "start check");
            fetchRemoteConfig();
        } else {
            try {
                showRetryDialog(getResources().getString(R.string.app_name),
                        getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException ignored) {
            }
        }
    }

    /**
     * The dialog cannot be dismissed by Back or by outside taps, so the user must pick Retry or
     * No. Errors while building or showing it are printed and ignored.
     */
    private void showRetryDialog(String title, String message, String positiveButtonText) {
        try {
            new AlertDialog.Builder(this).
                    setIcon(android.R.drawable.ic_dialog_alert).setTitle(title).
                    setMessage(message).
                    setCancelable(false).
                    setPositiveButton(positiveButtonText, new RetryButtonListener(this)).
                    setNegativeButton("No", new NoButtonListener(this)).
                    show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back cancels this dialog and is handled by AlertCancelListener, but outside taps do not. The
     * txt_download text acts as the button and reads Update for any type other than "alert_msg".
     * DownloadClickListener receives the url.
     */
    private void showUpdateDialog(String message, String url, String alertType) {
        // Initialize the Dialog with this Activity's context
        alertDialog = new Dialog(this);

        // Set the backgound of the dialog as transparent
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Inflate the custom alert layout
        LayoutInflater layoutInflater = alertDialog.getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.custom_alert_dialog, null);
        alertDialog.setContentView(dialogView);

        // Set dialog properties
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);

        // Initialize UI elements (like buttons and text views) from the custom layout
        TextView downloadText = alertDialog.findViewById(R.id.txt_download);
        TextView messageView = alertDialog.findViewById(R.id.txt_message);

        // Set the message for the alert
        messageView.setText(message);

        // Set listeners for different events
        alertDialog.setOnCancelListener(new AlertCancelListener(this));
        if(alertType.equals("alert_msg")){
            downloadText.setText("Download");
        }else{
            downloadText.setText("Update");
        }
        // Set listener for the download/update button
        downloadText.setOnClickListener(new DownloadClickListener(this, url));

        // Show the dialog
        alertDialog.show();
    }

    /**
     * Subscribes asynchronously, and TopicSubscribeListener receives the completion with this
     * activity. Exceptions thrown while starting the request are printed.
     */
    private void subscribeToTopic() {
        // Subscribe to the specified Firebase topic
        try {
            Log.e("Splace_Screen", "Subscribing to " + "Like_Followers" + " topic");
            FirebaseMessaging.getInstance().subscribeToTopic("TikLikeFollower")
                    .addOnCompleteListener(new TopicSubscribeListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static nested listener. Only the content-ready callback does anything: it posts
     * PlacementReadyRunnable to the UI thread with the placement id. State changes and service
     * errors are ignored.
     */
    public static class PlacementListener implements IUnityMonetizationListener {
        @Override
        public void onPlacementContentReady(String placementId, PlacementContent placementContent) {
            // Log the placement content ready status
            Log.d("sssssss","isload");
            Utilities.runOnUiThread(new PlacementReadyRunnable(this, placementId));
        }

        @Override
        public void onPlacementContentStateChange(String placementId, PlacementContent placementContent, UnityMonetization.PlacementContentState previousState, UnityMonetization.PlacementContentState newState) {
        }

        @Override
        public void onUnityServicesError(UnityServices.UnityServicesError error, String message) {
        }
    }
}
