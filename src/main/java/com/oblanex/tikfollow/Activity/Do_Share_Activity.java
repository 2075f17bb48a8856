/*
 * Shows a two-column grid of videos the user can share for coins and checks each share by reading
 * the video page's share count before and after the user leaves the app. A ShareTask run with
 * fromResume false records the count as a baseline in the shared AdHelper.lastShareCount and opens
 * shareUrl. When the user comes back, onResume sees shareStarted and runs ShareTask again with
 * fromResume true. That run compares the counts and may call requestReward, whose
 * ShareRemoveCallback receives position. Without a pending share, onResume reloads the list
 * instead, and the static helpers let callback classes in other packages reach the private steps.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.ads.RecyclerTouchListener;
import app.adapters.ShareAdapter;
import app.callbacks.ShareConfirmClickListener;
import app.callbacks.ShareDismissClickListener;
import app.callbacks.ShareExitClickListener;
import app.callbacks.ShareItemClickListener;
import app.callbacks.ShareListCallback;
import app.callbacks.ShareRemoveCallback;
import app.coin.model.ShareListResponse;

import com.oblanex.tikfollow.Appcontroller;
import com.oblanex.tikfollow.R;

import org.jsoup.HttpStatusException;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.io.IOException;
import java.util.List;

public class Do_Share_Activity extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView diamondsText;
    public RecyclerView recyclerView;
    public ShareAdapter adapter;
    /**
     * Static, so it is shared across instances; each showSuccessDialog call replaces it with the
     * newly built dialog.
     */
    public static Dialog successDialog;
    public List<ShareListResponse.ShareVideo> items;
    public LinearLayout adLayout;
    /**
     * Index into items of the video being checked; it is passed to requestReward and removed from
     * items when a check fails.
     */
    public int position = 0;
    public String shareUrl;
    public String targetUser;
    /**
     * Reset to null at the start of every loadShareCount call, so a failed fetch cannot leave an
     * older page to be parsed.
     */
    public Document response = null;
    public Boolean loading = false;
    /**
     * Raw text cut from the page data, compared as a string, not a number, with
     * AdHelper.lastShareCount.
     */
    public String shareCount = "";
    public String previousCount = "";
    /**
     * True when the count text has five or more characters; such counts skip the comparison and go
     * straight to requestReward.
     */
    public boolean isLargeCount = false;
    /**
     * True only when the last fetch failed with HTTP 404; any other failure or a successful fetch
     * sets it false.
     */
    public boolean notFound = false;
    /**
     * Marks a ShareTask started by onResume, so loadShareCount keeps the baseline and
     * onPostExecute compares instead of opening the video.
     */
    public boolean fromResume = false;
    /**
     * Stays true while the user is away sharing, which makes the next onResume verify the share
     * instead of reloading the list.
     */
    public boolean shareStarted = false;
    public String[] platforms = new String[]{"sp", "ps", "spsp"};

    /**
     * Shows the loader and requests the share list for the path "share/" plus the stored user id;
     * ShareListCallback handles the reply.
     */
    private void fetchShareInfo() {
        AdHelper.showLoaderDialog(Do_Share_Activity.this);
        Appcontroller.getInstance().buildApi()
                .fetchShareList("share/" + AppPrefs.getUserId())
                .enqueue(new ShareListCallback(Do_Share_Activity.this));
    }

    /**
     * Offline, nothing is requested; a non-cancelable dialog offers "Retry", handled by
     * ShareConfirmClickListener, or "No", handled by ShareExitClickListener.
     */
    private void checkConnectionAndFetch() {
        if (AdHelper.isNetworkConnected(this)) {
            Log.d("test_check", "start check");
            fetchShareInfo();
        } else {
            try {
                showRetryDialog(getResources().getString(R.string.app_name),
                        getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException ex) {
            }
        }
    }

    /**
     * The transparent window background leaves only the custom layout visible, and with cancelling
     * turned off the bound button is the only way to close it.
     */
    private void showSuccessDialog() {
        successDialog = new Dialog(Do_Share_Activity.this);
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = successDialog.getLayoutInflater();
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.custom_success_dialog, null);
        successDialog.setContentView(dialogView);
        successDialog.setCancelable(false);
        successDialog.setCanceledOnTouchOutside(false);
        TextView cancelButton = successDialog.findViewById(R.id.img_rate_us);
        TextView text = successDialog.findViewById(R.id.txt_msg);
        text.setText("Your coin added successfully");
        cancelButton.setOnClickListener(new ShareDismissClickListener(Do_Share_Activity.this));
        successDialog.show();
    }

    /**
     * Static bridges such as this one let listener and callback classes call the private methods
     * with the activity instance.
     */
    public static void displaySuccessDialog(Do_Share_Activity activity) {
        activity.showSuccessDialog();
    }

    public static void retryFetch(Do_Share_Activity activity) {
        activity.checkConnectionAndFetch();
    }

    private void showRetryDialog(String title, String text, String okaytext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Do_Share_Activity.this);
        builder.setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton(okaytext, new ShareConfirmClickListener(Do_Share_Activity.this))
                .setNegativeButton("No", new ShareExitClickListener(Do_Share_Activity.this)).show();
    }

    /**
     * Finishes without any confirmation screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        if(v == backButton){
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_do_share);
        adLayout = findViewById(R.id.lladView);
        TextView adsLoadText = findViewById(R.id.txt_ads_load);

        // "fb" and "admob" choose a banner directly; any other value alternates between the two by
        // flipping the static AdHelper.adsEnabled on each create.
        if (AppPrefs.getAdsType().equals("fb")) {
            AdHelper.loadFbBannerAd(Do_Share_Activity.this, adLayout, adsLoadText);
        } else if (AppPrefs.getAdsType().equals("admob")) {
            AdHelper.loadAdmobBanner(Do_Share_Activity.this, adLayout, adsLoadText);
        } else {
            if (AdHelper.adsEnabled) {
                AdHelper.adsEnabled = false;
                AdHelper.loadFbBannerAd(Do_Share_Activity.this, adLayout, adsLoadText);
            } else {
                AdHelper.adsEnabled = true;
                AdHelper.loadAdmobBanner(Do_Share_Activity.this, adLayout, adsLoadText);
            }
        }
        // No list is fetched here, because onResume, which follows onCreate, either fetches it or
        // verifies a share.
        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        recyclerView = findViewById(R.id.rcy_do_share);
        diamondsText.setText(AppPrefs.getDiamond());
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(Do_Share_Activity.this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(Do_Share_Activity.this,
                recyclerView, new ShareItemClickListener(Do_Share_Activity.this)));
        backButton.setOnClickListener(Do_Share_Activity.this);
    }

    @Override
    public void onResume() {
        // A pending share is verified by a fresh count read; otherwise the list is reloaded each
        // time the screen returns.
        if (shareStarted) {
            fromResume = true;
            new ShareTask().execute();
        }
        else
        {
            checkConnectionAndFetch();
        }
        super.onResume();
    }

    /**
     * Reads the share count off the main thread; the loader is shown in onPreExecute and dismissed
     * in onPostExecute.
     */
    public class ShareTask extends AsyncTask<Void, Void, Void> {
        @SuppressLint("WrongThread")
        @Override
        public Void doInBackground(Void... voids) {
            // Exceptions are only printed, so onPostExecute still runs and decides from whatever
            // state the fields hold.
            try {
                loadShareCount(shareUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPreExecute() {
            AdHelper.showLoaderDialog(Do_Share_Activity.this);
        }

        /**
         * Example: baseline "120" and a new count of "121" differ, so "121" becomes the baseline
         * and a reward is requested. If the count is still "120", a toast is shown and the item is
         * dropped from the grid.
         */
        @Override
        public void onPostExecute(Void result) {
            AdHelper.dismissProgress();
            Log.d("d_Share123","video_flag = " + notFound);
            Log.d("d_Share123",shareCount + " boolean = " + shareStarted);
            if (!notFound) {
                if (shareStarted) {
                    if (fromResume) {
                        // Both flags are cleared before any outcome, so a later resume reloads the
                        // list instead of checking again.
                        shareStarted = false;
                        fromResume = false;
                        if (!isLargeCount) {
                            if (!shareCount.equals(AdHelper.lastShareCount)) {
                                Log.d("d_Share123","true");
                                shareStarted = false;
                                AdHelper.lastShareCount = shareCount;
                                requestReward(position, notFound);
                            } else {
                                Log.d("d_Share123","false");
                                Toast.makeText(Do_Share_Activity.this, "Sorry! Task is not completed.", Toast.LENGTH_SHORT).show();
                                items.remove(position);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            requestReward(position, notFound);
                        }
                    } else {
                        // On a non-resume run the baseline was just recorded, so the video opens
                        // in an external viewer and the later resume does the comparison.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(shareUrl)));
                    }
                } else {
                    Toast.makeText(Do_Share_Activity.this, "Sorry! Task is not completed.", Toast.LENGTH_SHORT).show();
                }
            } else {
                // A 404 still goes to requestReward, with not_found true, so the server hears that
                // the video is missing.
                shareStarted = false;
                requestReward(position, notFound);
            }
        }
    }

    public static void fetchShareCount(Do_Share_Activity activity, String videoURL) {
        activity.loadShareCount(videoURL);
    }

    /**
     * Fetches the page with Jsoup; ignoreContentType lets non-HTML responses through instead of
     * failing.
     */
    private void loadShareCount(String videoURL) {
        response = null;

        try {
            response = Jsoup.connect(videoURL)
                    .ignoreContentType(true)
                    .get();
        } catch (IOException e) {
            // Only a 404 marks the video as missing; other I/O errors leave response null, so
            // shareCount and the baseline stay unchanged.
            if (e instanceof HttpStatusException && ((HttpStatusException) e).getStatusCode() == 404) {
                notFound = true;
            } else {
                notFound = false;
            }

            e.printStackTrace();
        }

        if (response != null) {
            notFound = false;
            Log.d("d_Share123", "old like  = " + AdHelper.lastShareCount);
            // Takes the text after the first "shareCount" in the __NEXT_DATA__ element, up to the
            // first comma, after the first colon. For example, "shareCount":57,"x" yields 57.
            shareCount = response.getElementById("__NEXT_DATA__").data().split("shareCount")[1].split(",")[0].split(":")[1];


            // The test uses text length: "9999" gives false and "10000" gives true.
            if (shareCount.length() >= 5) {
                isLargeCount = true;
            } else {
                isLargeCount = false;
            }

            // Only a non-resume run stores the baseline; a resume run must compare against the
            // earlier value, not overwrite it.
            if (!fromResume) {
                AdHelper.lastShareCount = shareCount;
            }
            Log.d("d_Share123", "new like = " + AdHelper.lastShareCount);
        }
    }

    public static void sendReward(Do_Share_Activity activity, int pos, boolean not_found) {
        activity.requestReward(pos, not_found);
    }

    /**
     * Posts the user id, shareUrl, targetUser and the not_found flag, and ShareRemoveCallback gets
     * pos to act on the matching item.
     */
    private void requestReward(int pos, boolean not_found) {

        AdHelper.showLoaderDialog(Do_Share_Activity.this);
        Appcontroller.getInstance().buildApi()
                .postUserShare(AppPrefs.getUserId(), shareUrl, targetUser, not_found)
                .enqueue(new ShareRemoveCallback(Do_Share_Activity.this, pos));
    }


}
