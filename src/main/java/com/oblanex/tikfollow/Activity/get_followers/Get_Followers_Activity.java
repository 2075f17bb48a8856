/*
 * Fetches follower selections from the server and shows them with the diamond balance and a banner
 * ad, then handles an order for the chosen followers. onCreate reads the balance and calls
 * checkConnection, which either queues the selection request or shows a retry dialog. The reply
 * goes to FollowersResponseCallback, and row taps go to FollowerPurchaseClickListener. The
 * listener classes in app.followers.callbacks receive this activity and use the public static
 * bridges to open the warning and success dialogs, post the order through sendFollowRequest, show
 * the interstitial or the Unity video, or open the share screen. followerRequest and requestCost
 * must be set before the order is posted.
 */
package com.oblanex.tikfollow.Activity.get_followers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import app.followers.callbacks.UnityAdListener;
import app.followers.callbacks.AdmobInterstitialListener;
import app.followers.callbacks.FollowerPurchaseClickListener;
import app.followers.callbacks.ExitDialogListener;
import app.followers.callbacks.ReloadDialogListener;
import app.followers.callbacks.FollowersResponseCallback;
import app.followers.callbacks.CancelDialogListener;
import app.followers.callbacks.DismissDialogListener;
import app.followers.callbacks.ConfirmDialogListener;
import app.followers.callbacks.ProcessResponseCallback;
import app.followers.callbacks.PurchaseClickListener;
import app.coin.model.SelectionResponse;
import app.ads.AdHelper;
import app.ads.RecyclerTouchListener;
import app.ads.AppPrefs;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.internal.api.BuildConfigApi;
import com.oblanex.tikfollow.Activity.get_likes.ShareAPP_Activity;
import com.oblanex.tikfollow.Appcontroller;
import com.oblanex.tikfollow.R;
import com.oblanex.tikfollow.Splash_Activity;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.List;

/**
 * Lists follower selections and orders the chosen number of followers for diamonds. It also drives
 * an AdMob interstitial and a Unity rewarded video, falling back to the share screen. Static
 * bridges expose the private steps to callbacks in other packages.
 */
public class Get_Followers_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Shared static slot written by both showWarningDialog and showSuccessDialog, so it refers to
     * whichever of them was built last.
     */
    public static Dialog dialog;
    public ImageView backButton;
    public RecyclerView followersList;
    public RecyclerView.LayoutManager layoutManager;
    public List<SelectionResponse.SelectionItem> followers;
    public TextView diamondsText;
    /**
     * Sent as the second argument of postRequestFollower; it has to be assigned before
     * startFollowRequest runs.
     */
    public String followerRequest;
    /**
     * requestCost is sent to orderFollowers as a decimal string.
     */
    public int diamonds, requestCost;
    public String[] modes = new String[]{"sp", "ps", "spsp"};
    public int pageCount;
    public String source = "Get_Followers";
    public LinearLayout adLayout;
    /**
     * Replaced by a new instance on each loadAdmobInterstitial call; getAdInterstitial hands the
     * current one to outside code.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitialAd;
    public InterstitialAd fbInterstitial;
    /**
     * Both ids start empty; their loaders fill them from AppPrefs, or from a string resource when
     * the stored id is empty.
     */
    public String unityRewardId = "";
    public String admobAdUnitId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_get_followers);
        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        followersList = findViewById(R.id.rcy_get_followers);
        diamondsText.setText(AppPrefs.getDiamond());
        // Same preference string as the label; for example, a stored "35" shows 35 and sets
        // diamonds to 35. A value that is not a whole number throws NumberFormatException here.
        diamonds = Integer.parseInt(AppPrefs.getDiamond());
        layoutManager = new LinearLayoutManager(this);
        followersList.setLayoutManager(layoutManager);
        adLayout = findViewById(R.id.lladView);
        TextView adsLoadText = findViewById(R.id.txt_ads_load);
        // Only an exact "fb" or "admob" fixes the network; any other stored value takes the
        // alternating branch.
        if (AppPrefs.getAdsType().equals("fb")) {
            AdHelper.loadFbBannerAd(this, adLayout, adsLoadText);
        } else if (AppPrefs.getAdsType().equals("admob")) {
            AdHelper.loadAdmobBanner(this, adLayout, adsLoadText);
        } else {
            // no network forced: alternate between Facebook and AdMob banners
            if (AdHelper.adsEnabled) {
                // The static flag is flipped before loading, so the next screen reaching this
                // branch uses the other network.
                AdHelper.adsEnabled = false;
                AdHelper.loadFbBannerAd(this, adLayout, adsLoadText);
            } else {
                AdHelper.adsEnabled = true;
                AdHelper.loadAdmobBanner(this, adLayout, adsLoadText);
            }
        }

        RelativeLayout layout = findViewById(R.id.relative_banner);

        // Runs after the layout manager is attached, so the list is configured before the
        // asynchronous reply fills it.
        checkConnection();
        // A row tap reaches FollowerPurchaseClickListener with this activity, which starts the
        // ordering steps for that selection.
        followersList.addOnItemTouchListener(new RecyclerTouchListener(this, followersList, new FollowerPurchaseClickListener(this)));
        backButton.setOnClickListener(this);
    }

    private void loadRequests() {
        // The loader is shown before the call is queued, and the reply or failure goes to
        // FollowersResponseCallback.
        AdHelper.showLoaderDialog(this);
        Appcontroller.getInstance().buildApi().fetchSelection().enqueue(new FollowersResponseCallback(this));
    }

    @Override
    public void onClick(View view) {
        if (view == backButton)
            onBackPressed();
    }

    @Override
    public void onResume() {
        // The text and the diamonds int are both refreshed on resume.
        diamondsText = findViewById(R.id.txt_diamonds);
        diamondsText.setText(AppPrefs.getDiamond());
        diamonds = Integer.parseInt(AppPrefs.getDiamond());
        super.onResume();
    }

    private void checkConnection() {
        // With a network the selection request starts; without one, a retry dialog is shown
        // instead.
        if (AdHelper.isNetworkConnected(this)) {
            Log.d("test_check", "start check");
            loadRequests();
        } else
        {
            try {
                showConnectionError(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException ignored) {
            }
        }
    }

    private void showConnectionError(String title, String message, String action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle(title);
        builder.setMessage(message);
        // Not cancelable, so the user must choose Retry (ReloadDialogListener) or No
        // (ExitDialogListener).
        builder.setCancelable(false);
        builder.setPositiveButton(action, new ReloadDialogListener(this));
        builder.setNegativeButton("No", new ExitDialogListener(this));
        builder.show();
    }

    private void showWarningDialog(String msg) {
        // A fresh Dialog on each call overwrites the static field, including any success dialog
        // stored there.
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        LayoutInflater factory = dialog.getLayoutInflater();
        // Null parent because the dialog adopts this view as its content next; the transparent
        // background above lets the layout's own shape show.
        @SuppressLint("InflateParams") View dialogView = factory.inflate(R.layout.custom_warning_dialog, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView btnCancel = dialog.findViewById(R.id.txt_no);
        TextView btnOk = dialog.findViewById(R.id.txt_yes);
        ImageView imgLogo = dialog.findViewById(R.id.img_logo);
        TextView txtTitle = dialog.findViewById(R.id.txt_title);
        TextView txtMsg = dialog.findViewById(R.id.txt_msg);
        // The shared warning layout is given the followers image and a fixed title here; only the
        // message comes from the caller.
        imgLogo.setImageResource(R.drawable.get_followers);
        txtTitle.setText("Follow Request");
        txtMsg.setText(msg);
        // No goes to DismissDialogListener and Yes to ConfirmDialogListener, each given this
        // activity; the dialog cannot be closed by back or an outside tap.
        btnCancel.setOnClickListener(new DismissDialogListener(this));
        btnOk.setOnClickListener(new ConfirmDialogListener(this));
        dialog.show();
    }

    private void showSuccessDialog(String msg, boolean isPurchase) {
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        LayoutInflater factory = dialog.getLayoutInflater();
        @SuppressLint("InflateParams") View dialogView = factory.inflate(R.layout.custom_success_dialog, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView btn_rateus = dialog.findViewById(R.id.img_rate_us);
        TextView txtMsg = dialog.findViewById(R.id.txt_msg);
        txtMsg.setText(msg);
        // isPurchase is passed unchanged to PurchaseClickListener together with this activity.
        btn_rateus.setOnClickListener(new PurchaseClickListener(this, isPurchase));
        dialog.show();
    }

    private void showRequireDiamondDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Require Diamond");
        // Ok is the only button and the dialog is not cancelable, so the user closes it through
        // CancelDialogListener.
        builder.setMessage(msg).setCancelable(false)
                .setNegativeButton("Ok", new CancelDialogListener(this));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void sendFollowRequest() {
        // The loader covers the asynchronous post, whose reply or failure is handed to
        // ProcessResponseCallback with this activity.
        AdHelper.showLoaderDialog(this);
        // Reads followerRequest and requestCost at call time, so both must be set first. For example,
        // requestCost 2 is sent as "2".
        Appcontroller.getInstance().buildApi().postRequestFollower(AppPrefs.getUserId(), followerRequest, String.valueOf(requestCost)).enqueue(new ProcessResponseCallback(this));
    }


    private void loadAdmobInterstitial() {
        // A progress dialog is shown first; the stored interstitial id is used when it is
        // non-empty, otherwise the admobfull string resource.
        AdHelper.showProgressDialog(this);
        admobAdUnitId = AppPrefs.getAdmobInterstitialId();
        if (!admobAdUnitId.equals("")) {
            admobAdUnitId = admobAdUnitId;
        } else
            admobAdUnitId = getString(R.string.admobfull);
        // A new InterstitialAd replaces any earlier one; AdmobInterstitialListener is given this
        // activity, which can read the ad back through getAdInterstitial.
        admobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitialAd.setAdUnitId(admobAdUnitId);
        admobInterstitialAd.loadAd(new AdRequest.Builder().build());
        admobInterstitialAd.setAdListener(new AdmobInterstitialListener(this));
    }

    private void initUnity() {
        // Both debug mode and test mode follow BuildConfigApi.isDebug(); Unity's placement events
        // go to the shared listener held by Splash_Activity.
        UnityServices.setDebugMode(BuildConfigApi.isDebug());
        // unityRewardId is passed as the id, so it must be filled first, as showUnityReward does
        // before calling this.
        UnityMonetization.initialize(this, unityRewardId, Splash_Activity.placementListener, BuildConfigApi.isDebug());
    }

    private void openShareApp(){
        // finish() ends this activity after starting the share screen, so back from there does not
        // return here.
        Intent i = new Intent(this, ShareAPP_Activity.class);
        startActivity(i);
        finish();
    }

    private void showUnityReward() {
        AdHelper.showProgressDialog(this);
        // The stored id is used when non-empty; otherwise the unity_reward_id string resource is
        // used.
        unityRewardId = AppPrefs.getUnityId();
        if (!unityRewardId.equals("")) {
            unityRewardId = unityRewardId;
        } else
            unityRewardId = getString(R.string.unity_reward_id);
        // If the "video" placement is not ready, Unity is initialised for a later attempt, the
        // progress dialog is closed, and the user goes to the share screen instead of seeing a
        // video.
        if (!UnityMonetization.isReady("video")) {
            initUnity();
            Log.d("start", "restart 1");
            Log.d("test_check", "unity failed");
            AdHelper.dismissProgress();
            openShareApp();
            return;
        }
        Log.d("start", "restart 2");
        // Only content of type ShowAdPlacementContent is shown, with a UnityAdListener that
        // receives this activity.
        PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
        if (placementContent instanceof ShowAdPlacementContent) {
            ShowAdPlacementContent showPlacementContent = (ShowAdPlacementContent) placementContent;
            showPlacementContent.show(this, new UnityAdListener(this));
        }
    }

    /**
     * These bridges let listener classes in app.followers.callbacks, which hold this activity, run
     * its private steps and read its interstitial.
     */
    public static void showSuccessDialog(Get_Followers_Activity activity, String msg, boolean isPurchase) {
        activity.showSuccessDialog(msg, isPurchase);
    }

    public static void checkConnectionFrom(Get_Followers_Activity activity) {
        activity.checkConnection();
    }

    public static void showWarningFrom(Get_Followers_Activity activity, String msg) {
        activity.showWarningDialog(msg);
    }

    public static void startFollowRequest(Get_Followers_Activity activity) {
        activity.sendFollowRequest();
    }

    public static com.google.android.gms.ads.InterstitialAd getAdInterstitial(Get_Followers_Activity activity) {
        return activity.admobInterstitialAd;
    }

    public static void showUnityRewardFrom(Get_Followers_Activity activity) {
        activity.showUnityReward();
    }

    public static void openShareAppFrom(Get_Followers_Activity activity){
        activity.openShareApp();
    }
}
