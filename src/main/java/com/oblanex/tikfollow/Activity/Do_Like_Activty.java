/*
 * Runs the screen where the user likes videos from a two-column grid and has each like checked
 * before it is reported to the server. On resume it either loads the like list or, if a video is
 * awaited, runs LikeCheckTask. That task fetches the page at videoLink with Jsoup and parses its
 * like count. A 404 reply reports the video with the not-found flag. Otherwise, a changed count or
 * a count of four or more characters submits the like, and an unchanged small count removes the
 * item. Public static wrappers let listener and callback classes call the private steps.
 */
package com.oblanex.tikfollow.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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
import app.callbacks.DoLikeExitListener;
import app.callbacks.DoLikeDialogListener;
import app.callbacks.LikeRemoveCallback;
import app.callbacks.UnityAdListener;
import app.callbacks.DoLikeInterstitialListener;
import app.callbacks.LikeListCallback;
import app.callbacks.DoLikeCancelClickListener;
import app.callbacks.DoLikeDismissClickListener;
import app.callbacks.DoLikeItemClickListener;
import app.adapters.LikeAdapter;
import app.coin.model.LikeImageResponse;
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

import org.jsoup.HttpStatusException;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.io.IOException;
import java.util.List;

public class Do_Like_Activty extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView recyclerView;
    public List<LikeImageResponse.LikeImageItem> items;
    public TextView diamondsText;

    /**
     * Shared by the list fetch and LikeCheckTask: awaitingVideo marks that a video has been
     * chosen, and isCheckingLike marks that the next fetch is a verification.
     */
    public String[] codes = {"sp", "ps", "spsp"};
    public int dismissCount = 0;

    public String tag = "Do_Like";
    public static Dialog noteDialog;
    /**
     * True while a chosen video still needs its like checked; onResume uses it to pick between
     * checking and reloading the list.
     */
    public boolean awaitingVideo = false;
    /**
     * Index in items of the video being checked; it is removed on failure or passed with the
     * submitted like.
     */
    public int position = 0;
    /**
     * videoUrl is the address opened for the user to like, while videoLink is the page fetched for
     * the count and sent to postUserLike.
     */
    public String videoUrl;
    public String targetUser;
    public String videoLink;
    public String rewardId = "";
    public String admobId = "";
    public LinearLayout adContainer;
    public InterstitialAd interstitialAd;

    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public LikeAdapter likeAdapter;
    public boolean isCheckingLike = false;
    public Document document = null;
    public String likeStat = "";
    public int selectedIndex;
    public String duration = "";
    /**
     * Set by parseLikeStats when the like text has four or more characters; such counts skip the
     * before-and-after comparison.
     */
    public boolean isLargeCount = false;
    /**
     * True only after a fetch that failed with HTTP 404, and reset to false by any successful
     * fetch or any other I/O error.
     */
    public boolean notFound = false;
    /**
     * Static, so each new dialog replaces the reference left by any earlier instance of this
     * activity.
     */
    public static Dialog successDialog;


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
        this.setContentView(R.layout.activity_do__like__activty);

        // The preference is stored as text, so the note dialog opens only when it holds exactly
        // "true".
        if (AppPrefs.getBoolenNote().equals("true")) {
            showNoteDialog();
        }


        adContainer = findViewById(R.id.lladView);
        TextView textView = findViewById(R.id.txt_ads_load);
        // With no fixed ad type, AdHelper.adsEnabled alternates networks on each creation: true
        // loads the Facebook banner and flips to false, so the next creation loads AdMob and flips
        // back.
        if (AppPrefs.getAdsType().equals("fb")) {
            AdHelper.loadFbBannerAd(Do_Like_Activty.this, adContainer, textView);
        } else if (AppPrefs.getAdsType().equals("admob")) {
            AdHelper.loadAdmobBanner(Do_Like_Activty.this, adContainer, textView);
        } else {
            if (AdHelper.adsEnabled) {
                AdHelper.adsEnabled = false;
                AdHelper.loadFbBannerAd(Do_Like_Activty.this, adContainer, textView);
            } else {
                AdHelper.adsEnabled = true;
                AdHelper.loadAdmobBanner(Do_Like_Activty.this, adContainer, textView);
            }
        }
        RelativeLayout bottomLayout = findViewById(R.id.relative_banner);

        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        recyclerView = findViewById(R.id.rcy_do_like);

        diamondsText.setText(AppPrefs.getDiamond());

        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);

        // Taps on grid cells go through RecyclerTouchListener to DoLikeItemClickListener, which is
        // given this activity.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new DoLikeItemClickListener(this)));
        backButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // When returning with a video awaited, isCheckingLike is set before the task starts so
        // parseLikeStats keeps the stored baseline and onPostExecute verifies rather than opening
        // the video.
        if (awaitingVideo) {
            isCheckingLike = true;
            new LikeCheckTask().execute();
        } else {
            checkNetworkAndLike();
        }
        super.onResume();
    }

    private void initUnityAds() {
        UnityServices.setDebugMode(BuildConfigApi.isDebug());
        UnityMonetization.initialize(this, rewardId, Splash_Activity.placementListener, BuildConfigApi.isDebug());
    }


    private void showRewardVideo() {
        AdHelper.showProgressDialog(this);
        // The stored Unity id is used unless empty, then the resource id; it must be set before
        // initUnityAds, which passes rewardId to initialize.
        rewardId = AppPrefs.getUnityId();
        if (rewardId.equals("")) {
            rewardId = getString(R.string.unity_reward_id);
        }
        // The ad shows only when the "video" placement is ready and is a ShowAdPlacementContent;
        // other content types leave the progress dialog up.
        if (UnityMonetization.isReady("video")) {
            Log.d("start", "restart 2");
            PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
            if (placementContent instanceof ShowAdPlacementContent) {
                ShowAdPlacementContent showAdPlacementContent = (ShowAdPlacementContent) placementContent;
                showAdPlacementContent.show(this, new UnityAdListener(this));
            }
        } else {
            // With no video ready, Unity is initialised for a later attempt and the screen closes
            // after the progress dialog is dismissed.
            initUnityAds();
            Log.d("start", "restart 1");
            Log.d("test_check", "unity failed");
            AdHelper.dismissProgress();
            onBackPressed();
        }
    }


    private void checkNetworkAndLike() {
        if (AdHelper.isNetworkConnected(Do_Like_Activty.this)) {
            Log.d("test_check", "start check");
            sendLikeRequest();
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
        // A new interstitial is built on each call, and getAdmobInterstitial gives the listener
        // access to this instance.
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(admobId);
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        admobInterstitial.setAdListener(new DoLikeInterstitialListener(this));


    }

    /**
     * Reuses the success layout with its message replaced; cancelling and outside taps are off, so
     * DoLikeDismissClickListener on img_rate_us is the only way out.
     */
    private void showSuccessDialog() {
        successDialog = new Dialog(this);
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View dialogView = successDialog.getLayoutInflater().inflate(R.layout.custom_success_dialog, null);

        successDialog.setContentView(dialogView);
        successDialog.setCancelable(false);
        successDialog.setCanceledOnTouchOutside(false);

        TextView imgRateUs = successDialog.findViewById(R.id.img_rate_us);

        TextView note = successDialog.findViewById(R.id.txt_msg);
        note.setText("Your coin added successfully");
        imgRateUs.setOnClickListener(new DoLikeDismissClickListener(this));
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
        note.setText(getString(R.string.note));
        textView.setOnClickListener(new DoLikeCancelClickListener(this));
        noteDialog.show();
    }


    /**
     * Shows a loader, then queues the request for the like list at "like/" plus the stored user
     * id; LikeListCallback handles the reply.
     */
    private void sendLikeRequest() {
        AdHelper.showLoaderDialog(Do_Like_Activty.this);
        Appcontroller.getInstance().buildApi().fetchLikeList("like/" + AppPrefs.getUserId()).enqueue(new LikeListCallback(this));
    }

    /**
     * Sends the stored user id, videoLink and targetUser with the not-found flag, so the server is
     * told when the video page returned 404; LikeRemoveCallback gets index to act on that entry.
     */
    private void submitLike(int index, boolean videoNotFound) {
        AdHelper.showLoaderDialog(Do_Like_Activty.this);
        Appcontroller.getInstance().buildApi().postUserLike(AppPrefs.getUserId(), videoLink, targetUser, videoNotFound).enqueue(new LikeRemoveCallback(this, index));
    }


    /**
     * The dialog cannot be cancelled, so the user must pick Retry, handled by
     * DoLikeDialogListener, or No, handled by DoLikeExitListener.
     */
    private void showAlertDialog(String title, String message, String okay) {
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert).setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(okay, new DoLikeDialogListener(this))
                .setNegativeButton("No", new DoLikeExitListener(this))
                .show();
    }

    /**
     * These static wrappers take the activity instance so outside classes can reach its private
     * methods and interstitial.
     */
    public static void checkConnection(Do_Like_Activty mContext) {
        mContext.checkNetworkAndLike();
    }

    public static void showSuccessDialogFor(Do_Like_Activty mContext) {
        mContext.showSuccessDialog();
    }

    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(Do_Like_Activty mContext) {
        return mContext.admobInterstitial;
    }

    public static void showRewardVideoFor(Do_Like_Activty mContext) {
        mContext.showRewardVideo();
    }

    /**
     * Fetches the video page on a background thread, since Jsoup's get does network I/O, then
     * decides in onPostExecute on the main thread.
     */
    public class LikeCheckTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            AdHelper.showLoaderDialog(Do_Like_Activty.this);
        }

        @SuppressLint("WrongThread")
        @Override
        public Void doInBackground(Void... voids) {
            try {
                // Parsing errors are caught here and printed, leaving likeStat and the flags at
                // their earlier values.
                loadStats(Do_Like_Activty.this, videoLink);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            AdHelper.dismissProgress();
            Log.d("D_like123", "video_flag = " + notFound);
            Log.d("D_like123", "" + likeStat + " boolean = " + awaitingVideo);
            // A 404 skips every other check: the like is submitted with notFound true and
            // awaitingVideo is cleared.
            if (!notFound) {
                if (awaitingVideo) {
                    if (isCheckingLike) {
                        awaitingVideo = false;
                        isCheckingLike = false;
                        // Short counts are compared with the baseline; for example "1234" has four
                        // characters and is accepted as is, while "999" must differ from
                        // lastLikeCount.
                        if (!isLargeCount) {
                            // An unchanged like count means the like was not done
                            if (!likeStat.equals(AdHelper.lastLikeCount)) {
                                Log.d("D_like123", "true");
                                awaitingVideo = false;
                                // The new count becomes the baseline before submitting, so a later
                                // check compares against the state after this like.
                                AdHelper.lastLikeCount = likeStat;
                                requestLikeApiFor(Do_Like_Activty.this, position, notFound);
                            } else {
                                Log.d("D_like123", "false");
                                Toast.makeText(Do_Like_Activty.this, "Sorry! Task is not completed.", Toast.LENGTH_SHORT).show();
                                // Removing the unverified video and refreshing the adapter takes
                                // it out of the grid.
                                items.remove(position);
                                likeAdapter.notifyDataSetChanged();
                            }
                        } else {
                            requestLikeApiFor(Do_Like_Activty.this, position, notFound);
                        }
                    } else {
                        // Reached when the task runs with isCheckingLike false: parseLikeStats has
                        // just stored the baseline, and only then is the video opened for the user
                        // to like.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(videoUrl)));
                    }
                } else {
                    // Reached only if the task finishes with no video awaited and the page found.
                    Toast.makeText(Do_Like_Activty.this, "Sorry! Task is not completed.", Toast.LENGTH_SHORT).show();
                }
            } else {
                awaitingVideo = false;
                requestLikeApiFor(Do_Like_Activty.this, position, notFound);
            }

        }
    }

    public static void loadStats(Do_Like_Activty mContext, String url) {
        mContext.parseLikeStats(url);
    }

    /**
     * document is reset first so a failed fetch leaves it null and parsing is skipped, not
     * repeated on an older page.
     */
    private void parseLikeStats(String url) {
        document = null;
        try {
            document = Jsoup.connect(url).ignoreContentType(true).get();
        } catch (IOException e) {
            // Only a 404 status sets notFound; timeouts or other statuses leave it false so the
            // outcome falls to the count comparison.
            if (e instanceof HttpStatusException && ((HttpStatusException) e).getStatusCode() == 404) {
                notFound = true;
            } else {
                notFound = false;
            }
            e.printStackTrace();
        }
        if (document != null) {
            notFound = false;
            Log.d("D_like123", "old like  = " + AdHelper.lastLikeCount);
            // The like count is cut out of the page's __NEXT_DATA__ script
            likeStat = document.getElementById("__NEXT_DATA__").data().split("diggCount")[1].split(",")[0].split(":")[1];
            Log.d("Do_view123", "duration = " + duration);
            if (likeStat.length() >= 4) {
                isLargeCount = true;
            } else {
                isLargeCount = false;
            }
            // The baseline is replaced only outside a check, so a verification keeps the pre-like
            // value to compare against.
            if (!isCheckingLike) {
                AdHelper.lastLikeCount = likeStat;
            }
            Log.d("D_like123", "new like = " + AdHelper.lastLikeCount);
        }
    }

    public static void requestLikeApiFor(Do_Like_Activty mContext, int index, boolean videoNotFound) {
        mContext.submitLike(index, videoNotFound);
    }
}
