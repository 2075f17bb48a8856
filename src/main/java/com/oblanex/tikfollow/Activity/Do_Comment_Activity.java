/*
 * Runs the comment-for-coins flow. It lists videos from the server in a two-column grid, sends the
 * user to a chosen video, and asks the server for coins when they come back. DurationCheckTask
 * scrapes the video page for its length in seconds, schedules a DoCommentCompletionRunnable for
 * that long, and opens the video URL. On the next resume with awaitingReturn set, taskCompleted
 * decides between a coin request and dropping the video from the list. The public fields are state
 * shared with the listener and callback classes, which receive this activity.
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
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DoCommentAdapter;
import app.callbacks.DoCommentItemListener;
import app.callbacks.DoCommentCallback;
import app.callbacks.DoCommentDismissListener;
import app.callbacks.DoCommentConfirmDialogListener;
import app.callbacks.DoCommentListCallback;
import app.callbacks.DoCommentExitDialogListener;
import app.callbacks.DoCommentCompletionRunnable;
import app.coin.model.VideoCommentListResponse;
import app.ads.AdHelper;
import app.ads.RecyclerTouchListener;
import app.ads.AppPrefs;

import com.oblanex.tikfollow.Appcontroller;
import com.oblanex.tikfollow.R;

import org.jsoup.HttpStatusException;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.io.IOException;
import java.util.List;

public class Do_Comment_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * A static field, so it holds only the most recently built dialog and is reachable from any
     * instance.
     */
    public static Dialog successDialog;
    public ImageView backButton;
    public LinearLayout adContainer;
    public TextView diamondsText;
    public RecyclerView commentRecycler;
    public List<VideoCommentListResponse.VideoCommentUser> commentItems;
    public String[] sortTags = {"sp", "ps", "spsp"};
    public DoCommentAdapter commentAdapter;
    public Boolean pendingRequest = false;
    public String commentUrl;
    public String targetId;
    /**
     * Index into commentItems of the video being worked on. It is removed at this index on failure
     * and passed to DoCommentCallback on success.
     */
    public int pendingPosition = 0;
    /**
     * The video length in seconds, as text cut from the page by loadDuration; an empty string
     * means no timer is scheduled and nothing is opened.
     */
    public String duration;
    /**
     * True while the user is away watching a video; onResume reads it once and clears it.
     */
    public boolean awaitingReturn = false;
    /**
     * Read only inside the awaitingReturn branch of onResume. True leads to a coin request, and
     * false leads to dropping the video.
     */
    public boolean taskCompleted = false;
    public Handler delayHandler = new Handler();
    public Runnable pendingRunnable;
    public Document pageDocument = null;
    /**
     * Set when the video page answered 404. It is sent to the server as the videoNotFound flag.
     */
    public boolean notFound = false;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_do_comment);
        adContainer = findViewById(R.id.lladView);
        TextView txt_ads_load = findViewById(R.id.txt_ads_load);
        if (AppPrefs.getAdsType().equals("fb")) {
            AdHelper.loadFbBannerAd(this, adContainer, txt_ads_load);
        } else if (AppPrefs.getAdsType().equals("admob")) {
            AdHelper.loadAdmobBanner(this, adContainer, txt_ads_load);
        } else {
            if (AdHelper.adsEnabled) {
                AdHelper.adsEnabled = false;
                AdHelper.loadFbBannerAd(this, adContainer, txt_ads_load);
            } else {
                AdHelper.adsEnabled = true;
                AdHelper.loadAdmobBanner(this, adContainer, txt_ads_load);
            }
        }

        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        commentRecycler = findViewById(R.id.rcy_do_comment);

        diamondsText.setText(AppPrefs.getDiamond());
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        commentRecycler.setLayoutManager(layoutManager);
        // Grid item touches go to DoCommentItemListener, which receives this activity and so can
        // read and set its public state.
        commentRecycler.addOnItemTouchListener(new RecyclerTouchListener(this, commentRecycler, new DoCommentItemListener(this)));
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == backButton) {
            onBackPressed();
        }
    }

    @Override
    public void onResume() {
        // Both flags are cleared before acting, so a later resume reloads the list instead of
        // repeating this branch.
        if (awaitingReturn) {
            awaitingReturn = false;
            if (taskCompleted) {
                taskCompleted = false;
                Log.d("Do_view123", "successfully");
                requestCoins(pendingPosition, notFound);
            } else {
                // When the timer has not finished, the pending runnable is cancelled so it cannot
                // fire after this point. The unfinished video is then removed at pendingPosition.
                delayHandler.removeCallbacks(pendingRunnable);
                Log.d("Do_view123", "Sorry");
                Toast.makeText(this, "Sorry! Task is not completed.", Toast.LENGTH_SHORT).show();
                commentItems.remove(pendingPosition);
                commentAdapter.notifyDataSetChanged();
            }
        } else {
            // Any other resume, including the first one after onCreate, refetches the list.
            checkNetworkAndRequest();
        }
        super.onResume();
    }

    private void checkNetworkAndRequest() {
        // With no connection, a retry dialog is shown instead of a request.
        if (AdHelper.isNetworkConnected(this)) {
            Log.d("test_check", "start check");
            requestComments();
        } else {
            try {
                showRetryDialog(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException e) {
            }
        }
    }

    private void requestComments() {
        AdHelper.showLoaderDialog(this);
        // The request path is "comment/" plus the stored user id; for example, id 42 gives
        // "comment/42".
        Appcontroller.getInstance().buildApi().fetchVideoCommentList("comment/" + AppPrefs.getUserId()).enqueue(new DoCommentListCallback(this));
    }

    public static void checkNetworkFor(Do_Comment_Activity activity) {
        activity.checkNetworkAndRequest();
    }

    private void showSuccessDialog() {
        successDialog = new Dialog(this);
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View dialogView = successDialog.getLayoutInflater().inflate(R.layout.custom_success_dialog, null);
        successDialog.setContentView(dialogView);
        // Neither the back key nor an outside tap closes this dialog; only the OK button's
        // DoCommentDismissListener can.
        successDialog.setCancelable(false);
        successDialog.setCanceledOnTouchOutside(false);
        TextView okButton = successDialog.findViewById(R.id.img_rate_us);
        TextView messageText = successDialog.findViewById(R.id.txt_msg);
        messageText.setText("Your coin added successfully");
        okButton.setOnClickListener(new DoCommentDismissListener(this));
        successDialog.show();
    }

    public static void showSuccessDialogFor(Do_Comment_Activity activity) {
        activity.showSuccessDialog();
    }

    /**
     * Fetches the video page off the main thread, then on the main thread either starts the
     * viewing timer and opens the video, or requests coins at once for a missing video.
     */
    public class DurationCheckTask extends AsyncTask<Void, Void, Void> {
        public final Do_Comment_Activity activity = Do_Comment_Activity.this;

        public DurationCheckTask() {
        }

        @Override
        public void onPreExecute() {
            AdHelper.showLoaderDialog(Do_Comment_Activity.this);
        }

        @Override
        @SuppressLint({"WrongThread"})
        public Void doInBackground(Void... params) {
            try {
                // Exceptions from parsing, for example when the page has no __NEXT_DATA__ element,
                // reach this catch and are only printed, leaving duration unchanged.
                Do_Comment_Activity.loadDurationFor(Do_Comment_Activity.this, Do_Comment_Activity.this.commentUrl);
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void onPostExecute(Void result) {
            AdHelper.dismissProgress();
            Log.d("Do_view123", Do_Comment_Activity.this.duration + " boolean = " + Do_Comment_Activity.this.awaitingReturn);
            try {
                // If the page was fetched, the delay is duration times 1000 ms; for example, "15"
                // gives 15000 ms. The video then opens in an outside viewer. A 404 page skips
                // viewing and requests coins right away with videoNotFound true. A non-numeric
                // duration makes parseLong throw, so nothing opens.
                if (!Do_Comment_Activity.this.notFound) {
                    if (!Do_Comment_Activity.this.duration.equals("")) {
                        // The runnable is stored in pendingRunnable so onResume can cancel it if
                        // the user returns early.
                        delayHandler.postDelayed(pendingRunnable = new DoCommentCompletionRunnable(this), Long.parseLong(Do_Comment_Activity.this.duration) * 1000);
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Do_Comment_Activity.this.commentUrl)));
                    }
                } else {
                    awaitingReturn = false;
                    requestCoins(pendingPosition, notFound);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void loadDurationFor(Do_Comment_Activity activity, String url) {
        activity.loadDuration(url);
    }

    /**
     * Only an HttpStatusException whose getStatusCode() returns 404 marks the video as not found. Any other
     * failure clears the flag, and a fetched page clears it too.
     */
    private void loadDuration(String url) {
        // Cleared first so that a failed fetch never leaves the previous page in place.
        this.pageDocument = null;
        try {
            this.pageDocument = Jsoup.connect(url).ignoreContentType(true).get();
        } catch (IOException e) {
            if (e instanceof HttpStatusException && ((HttpStatusException) e).getStatusCode() == 404) {
                notFound = true;
            } else {
                notFound = false;
            }
            e.printStackTrace();
        }
        // Worked trace: for script text containing "duration":15}, splitting on duration takes
        // ":15} and what follows, cutting at the first comma keeps that piece, the text after the
        // first colon is 15}, and removing braces leaves 15.
        if (this.pageDocument != null) {
            notFound = false;
            // the video length in seconds is cut out of the page's __NEXT_DATA__ script
            this.duration = this.pageDocument.getElementById("__NEXT_DATA__").data().split("duration")[1].split(",")[0].split(":")[1].replace("}", "");
            Log.d("Do_view123", "duration = " + this.duration);
            return;
        }
    }

    public static void requestCoinsFor(Do_Comment_Activity activity, int position, boolean videoNotFound) {
        activity.requestCoins(position, videoNotFound);
    }

    /**
     * Sends the user id, commentUrl, targetId and the not-found flag. DoCommentCallback gets the
     * list position so it can act on that item.
     */
    private void requestCoins(int position, boolean videoNotFound) {
        AdHelper.showLoaderDialog(this);
        Appcontroller.getInstance().buildApi().postUserComment(AppPrefs.getUserId(), this.commentUrl, this.targetId, videoNotFound).enqueue(new DoCommentCallback(this, position));
    }

    private void showRetryDialog(String title, String message, String actionLabel) {
        // Retry goes to DoCommentConfirmDialogListener and "No" goes to
        // DoCommentExitDialogListener. The dialog cannot be cancelled, so one of the two must be
        // chosen.
        new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle(title).setMessage(message).setCancelable(false).setPositiveButton(actionLabel, new DoCommentConfirmDialogListener(this)).setNegativeButton("No", new DoCommentExitDialogListener(this)).show();
    }

}
