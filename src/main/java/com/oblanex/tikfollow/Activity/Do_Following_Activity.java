/*
 * Runs the screen where the user follows other accounts from a two-column grid and has each follow
 * checked before it is reported to the app's server. onResume runs FollowingCheckTask, which
 * fetches the current user's profile page with Jsoup and reads the following and like counts from
 * its embedded JSON. With no check pending, those counts become the baseline in AdHelper and the
 * follower list is requested. With a check pending, changed counts send the follow for targetUser,
 * and unchanged counts drop the item at removeIndex. The public static wrappers let the listener
 * and callback classes, which receive this activity, call its private steps.
 */
package com.oblanex.tikfollow.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import app.adapters.FollowingAdapter;
import app.callbacks.DoFollowingItemClickListener;
import app.callbacks.DoFollowingDismissListener;
import app.callbacks.DoFollowingExitDialogListener;
import app.callbacks.DoFollowingConfirmDialogListener;
import app.callbacks.DoFollowingCallback;
import app.callbacks.DoFollowingClickListener;
import app.callbacks.FollowListCallback;
import app.callbacks.FollowUnityAdListener;
import app.callbacks.FollowInterstitialListener;
import app.coin.model.FollowersResponse;
import app.ads.AdHelper;
import app.ads.RecyclerTouchListener;
import app.ads.AppPrefs;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.internal.api.BuildConfigApi;
import com.oblanex.tikfollow.Appcontroller;
import com.oblanex.tikfollow.R;
import com.oblanex.tikfollow.Splash_Activity;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.io.IOException;
import java.util.List;

public class Do_Following_Activity extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView diamondsText;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView recyclerView;
    public FollowingAdapter followingAdapter;
    public List<FollowersResponse.Follower> items;

    public String[] codes = {"sp", "ps", "spsp"};
    public int dismissCount = 0;

    public String tag = "Do_Following";
    /**
     * When true, the next stats fetch is compared with the stored baseline instead of replacing
     * it, and FollowingCheckTask.onPostExecute takes the verify branch.
     */
    public boolean pendingCheck = false;
    /**
     * Position in items of the entry being checked; the same value is removed on failure or passed
     * to requestFollowApi on success.
     */
    public int removeIndex = 0;
    public String rewardId = "";


    public String admobId = "";

    public LinearLayout adContainer;
    public InterstitialAd interstitialAd;

    public com.google.android.gms.ads.InterstitialAd admobInterstitial;

    /**
     * Account sent to postUserFollower as the one followed; requestFollowApi reads it without
     * setting it.
     */
    public String targetUser;

    /**
     * Latest counts parsed by parseFollowingStats, held as the raw text cut from the page rather
     * than as numbers, so they are compared with equals.
     */
    public String followingStat = "", likeStat = "";
    public Document document = null;

    /**
     * Static, so each new dialog replaces the reference left by any earlier instance of this
     * activity.
     */
    public static Dialog successDialog;
    public static Dialog noteDialog;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {

        if (v == backButton) {
            onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or the window rejects
        // the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_do_following);

        // The preference is stored as text, so the note dialog opens only when it holds exactly
        // "true".
        if (AppPrefs.getBoolenNoteFollowe().equals("true")) {
            showNoteDialog();
        }
        adContainer = findViewById(R.id.lladView);
        TextView textView = findViewById(R.id.txt_ads_load);
        // With no fixed ad type, the static AdHelper.adsEnabled flag alternates the network each
        // time the screen is created: true loads the Facebook banner and sets it false, so the
        // next creation loads the AdMob banner and sets it true again.
        if (AppPrefs.getAdsType().equals("fb")) {
            AdHelper.loadFbBannerAd(Do_Following_Activity.this, adContainer, textView);
        } else if (AppPrefs.getAdsType().equals("admob")) {
            AdHelper.loadAdmobBanner(Do_Following_Activity.this, adContainer, textView);
        } else {
            if (AdHelper.adsEnabled) {
                AdHelper.adsEnabled = false;
                AdHelper.loadFbBannerAd(Do_Following_Activity.this, adContainer, textView);
            } else {
                AdHelper.adsEnabled = true;
                AdHelper.loadAdmobBanner(Do_Following_Activity.this, adContainer, textView);
            }
        }

        RelativeLayout bottomLayout = findViewById(R.id.relative_banner);

        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        recyclerView = findViewById(R.id.rcy_do_following);

        diamondsText.setText(AppPrefs.getDiamond());


        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        // Taps on grid cells go through RecyclerTouchListener to DoFollowingItemClickListener,
        // which is given this activity.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new DoFollowingItemClickListener(this)));

        backButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // Each return to the screen, including the first start, begins with a stats fetch, so the
        // baseline counts are recorded before the list is loaded.
        if (AdHelper.isNetworkConnected(this)) {
            Log.d("test_check", "start check");
            new FollowingCheckTask().execute();
        } else {
            try {
                showAlertDialog(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException e) {

            }
        }
        super.onResume();
    }

    private void initUnityAds() {
        UnityServices.setDebugMode(BuildConfigApi.isDebug());
        UnityMonetization.initialize(this, rewardId, Splash_Activity.placementListener, BuildConfigApi.isDebug());
    }


    private void showRewardVideo() {
        AdHelper.showProgressDialog(this);
        // The stored Unity id is used unless it is empty, in which case the id from resources is
        // used; it has to be set before initUnityAds, which passes rewardId to initialize.
        rewardId = AppPrefs.getUnityId();
        if (rewardId.equals("")) {
            rewardId = getString(R.string.unity_reward_id);
        }
        // The ad is shown only when the "video" placement is ready and its content is a
        // ShowAdPlacementContent; any other content type leaves the progress dialog on screen.
        if (UnityMonetization.isReady("video")) {
            Log.d("start", "restart 2");
            PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
            if (placementContent instanceof ShowAdPlacementContent) {
                ShowAdPlacementContent showAdPlacementContent = (ShowAdPlacementContent) placementContent;
                showAdPlacementContent.show(this, new FollowUnityAdListener(this));
            }
        } else {
            // When no video is ready, Unity is initialised for a later attempt and the screen
            // closes after the progress dialog is dismissed.
            initUnityAds();
            Log.d("start", "restart 1");
            Log.d("test_check", "unity failed");
            AdHelper.dismissProgress();
            onBackPressed();
        }
    }


    private void checkNetworkAndFollow() {
        if (AdHelper.isNetworkConnected(Do_Following_Activity.this)) {
            Log.d("test_check", "start check");
            sendFollowRequest();
        } else {
            try {
                showAlertDialog(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException e) {

            }
        }
    }

    private void loadInterstitialAd() {
        AdHelper.showProgressDialog(this);
        admobId = AppPrefs.getAdmobInterstitialId();
        if (admobId.equals("")) {
            admobId = getString(R.string.admobfull);
        }
        // A new interstitial is built on every call, and getAdmobInterstitial gives the listener
        // access to this current instance.
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(admobId);
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        admobInterstitial.setAdListener(new FollowInterstitialListener(this));
    }


    /**
     * The dialog cannot be dismissed by back or an outside tap, so its img_rate_us view and
     * DoFollowingClickListener are the only way to continue.
     */
    private void showSuccessDialog() {
        successDialog = new Dialog(this);
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View dialogView = successDialog.getLayoutInflater().inflate(R.layout.custom_success_dialog, null);

        successDialog.setContentView(dialogView);
        successDialog.setCancelable(false);
        successDialog.setCanceledOnTouchOutside(false);

        TextView imgRateUs = successDialog.findViewById(R.id.img_rate_us);
        imgRateUs.setOnClickListener(new DoFollowingClickListener(this));
        successDialog.show();
    }


    private void showNoteDialog() {
        noteDialog = new Dialog(this);
        noteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View dialogView = noteDialog.getLayoutInflater().inflate(R.layout.custom_note_dialog, null);

        noteDialog.setContentView(dialogView);
        noteDialog.setCancelable(false);
        noteDialog.setCanceledOnTouchOutside(false);

        TextView textView = noteDialog.findViewById(R.id.txt_yes);
        TextView note = noteDialog.findViewById(R.id.txt_msg);
        note.setText(getString(R.string.note_followe));
        textView.setOnClickListener(new DoFollowingDismissListener(this));
        noteDialog.show();
    }

    /**
     * Shows a loader, then queues the request for the follower list at "follower/" plus the stored
     * user id; FollowListCallback handles the reply on this activity.
     */
    private void sendFollowRequest() {
        AdHelper.showLoaderDialog(Do_Following_Activity.this);
        Appcontroller.getInstance().buildApi().fetchFollowerList("follower/" + AppPrefs.getUserId()).enqueue(new FollowListCallback(Do_Following_Activity.this));
    }


    /**
     * Sends the follow of targetUser for the stored user; DoFollowingCallback gets index so it can
     * act on that entry.
     */
    private void requestFollowApi(int index) {
        AdHelper.showLoaderDialog(Do_Following_Activity.this);
        Log.d("D_following123", "api_call = " + targetUser);
        Appcontroller.getInstance().buildApi().postUserFollower(AppPrefs.getUserId(), targetUser).enqueue(new DoFollowingCallback(this, index));
    }

    /**
     * Both buttons are required and the dialog cannot be cancelled, so the user must choose Retry
     * or No.
     */
    private void showAlertDialog(String title, String message, String okay) {
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert).setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(okay, new DoFollowingConfirmDialogListener(this))
                .setNegativeButton("No", new DoFollowingExitDialogListener(this))
                .show();
    }


    /**
     * Fetches the page on a background thread, because Jsoup's get does network I/O; the loader
     * from onPreExecute is dismissed in onPostExecute on the main thread.
     */
    class FollowingCheckTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            AdHelper.showLoaderDialog(Do_Following_Activity.this);
        }

        @SuppressLint("WrongThread")
        @Override
        public Void doInBackground(Void... voids) {
            try {
                // Any exception from fetching or parsing is caught here and printed, leaving
                // followingStat and likeStat at their earlier values.
                loadStats(Do_Following_Activity.this, AppPrefs.getUrl());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            AdHelper.dismissProgress();
            Log.d("D_following123", followingStat + " boolean = " + pendingCheck);
            // Counts match the baseline only if both the following count and the like count are
            // textually unchanged; a change in either one counts as success.
            if (pendingCheck) {
                // Unchanged counts mean the follow was not done
                if (followingStat.equals(AdHelper.lastFollowingCount) && likeStat.equals(AdHelper.lastLikeCount)) {
                    Log.d("D_following123", "false");
                    Toast.makeText(Do_Following_Activity.this, "Sorry! Task is not completed.", Toast.LENGTH_SHORT).show();
                    pendingCheck = false;
                    // Removing the unverified entry and refreshing the adapter takes that user out
                    // of the grid so they cannot be chosen again.
                    items.remove(removeIndex);
                    followingAdapter.notifyDataSetChanged();
                } else {
                    Log.d("D_following123", "true");
                    pendingCheck = false;
                    // The new counts become the baseline before the API call, so the next check
                    // compares against the state after this follow.
                    AdHelper.lastFollowingCount = followingStat;
                    AdHelper.lastLikeCount = likeStat;
                    requestFollowApi(removeIndex);
                }
            } else {
                // With no pending check, the baseline was just stored by parseFollowingStats, so
                // the list can be loaded now.
                sendFollowRequest();
            }
        }
    }

    /**
     * These static wrappers take the activity instance so code outside this class can reach its
     * private methods and its interstitial.
     */
    public static void checkConnection(Do_Following_Activity mContext) {
        mContext.checkNetworkAndFollow();
    }

    public static void showSuccessDialogFor(Do_Following_Activity mContext) {
        mContext.showSuccessDialog();
    }

    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(Do_Following_Activity mContext) {
        return mContext.admobInterstitial;
    }

    public static void showRewardVideoFor(Do_Following_Activity mContext) {
        mContext.showRewardVideo();
    }

    public static void sendFollowRequestFor(Do_Following_Activity mContext) {
        mContext.sendFollowRequest();
    }

    public static void loadStats(Do_Following_Activity mContext, String url) {
        mContext.parseFollowingStats(url);
    }

    /**
     * document is reset first so that a failed fetch leaves it null and skips parsing instead of
     * reusing an older page.
     */
    private void parseFollowingStats(String url) {
        document = null;
        try {
            document = Jsoup.connect(url).ignoreContentType(true).get();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (document != null) {
            Log.d("D_following123", "old following  = " + AdHelper.lastFollowingCount);
            // Counts are cut out of the page's __NEXT_DATA__ script
            followingStat = document.getElementById("__NEXT_DATA__").data().split("stats")[1].split(":")[3].split(",")[0];
            // For example, the text ":78,"x" after the first "diggCount" is cut at its first comma
            // to ":78, and the part after the colon, 78, is kept.
            likeStat = document.getElementById("__NEXT_DATA__").data().split("diggCount")[1].split(",")[0].split(":")[1];
            // The baseline is replaced only outside a pending check; during a check the old values
            // must stay so onPostExecute can compare against them.
            if (!pendingCheck) {
                AdHelper.lastFollowingCount = followingStat;
                AdHelper.lastLikeCount = likeStat;
            }
            Log.d("D_following123", "new following  = " + AdHelper.lastFollowingCount);

        }
    }

    public static void requestFollowApiFor(Do_Following_Activity mContext, int index) {
        mContext.requestFollowApi(index);
    }
}
