/*
 * Lets the user submit a TikTok or musical.ly video link for a paid request that costs the
 * diamonds passed in the intent. The link comes from the text field or from the clipboard, where
 * extractUrl picks out a matching link. Submitting runs ThumbnailTask, which downloads the page
 * with Jsoup off the main thread and reads its og:image meta tag as the thumbnail. A reachable
 * page leads to a confirmation dialog whose buttons are handled by ConfirmClickListener and
 * DismissClickListener. Those outside listeners drive the later steps through the static run
 * methods: sending the request, showing the success dialog, showing a Unity ad or opening the
 * share screen.
 */
package com.oblanex.tikfollow.Activity.get_comments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import app.callbacks.comments.ConfirmClickListener;
import app.callbacks.comments.CommentSubmitCallback;
import app.callbacks.comments.CommentAdListener;
import app.callbacks.comments.CommentInterstitialListener;
import app.callbacks.comments.DismissClickListener;
import app.callbacks.comments.CommentRequestClickListener;
import app.ads.AdHelper;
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

import org.jsoup.nodes.Document;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Confirm_Comment_page extends AppCompatActivity implements View.OnClickListener {

    public String logTag = "Confirm_Comment_Page";
    /**
     * requestDiamonds and likeCount come from the launching intent, and sendCommentRequest sends
     * them together with video_url and thumbnailUrl.
     */
    public String requestDiamonds, likeCount, thumbnailUrl;
    public TextView txt_SubDiamonds, txt_HintMsg, txt_Diamonds;
    public ImageView back, check_video;
    public EditText edt_videoUrl;
    public LinearLayout llsubmit, llpaste;
    public String video_url;
    /**
     * Parsed page from the last fetch. It is reset to null at the start of each fetch, so
     * onPostExecute judges only the current attempt.
     */
    public Document doc;
    public String unityRewardId = "";
    /**
     * Substrings that extractUrl and the paste handler look for; a match anywhere in the link
     * counts, path or query included.
     */
    public static String tiktokDomain = "tiktok.com", musicalDomain = "musical.ly";
    public InterstitialAd interstitialAd;
    public LinearLayout llAdView;
    /**
     * Both dialog builders assign this one static field, so it holds whichever dialog was built
     * most recently, and the outside click listeners can reach it.
     */
    public static Dialog dialog;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public String interstitialAdId = "";

    private void loadAdmobInterstitial() {
        AdHelper.showProgressDialog(Confirm_Comment_page.this);
        interstitialAdId = AppPrefs.getAdmobInterstitialId();
        if (interstitialAdId.equals("")) {
            interstitialAdId = getString(R.string.admobfull);
        }
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(Confirm_Comment_page.this);
        admobInterstitial.setAdUnitId(interstitialAdId);
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        admobInterstitial.setAdListener(new CommentInterstitialListener(this));
    }

    /**
     * Posts the user id, link, count, diamond cost and fetched thumbnail; CommentSubmitCallback
     * handles the reply asynchronously.
     */
    private void sendCommentRequest() {
        AdHelper.showLoaderDialog(Confirm_Comment_page.this);
        Appcontroller.getInstance().buildApi().postRequestComment(
                AppPrefs.getUserId(),
                video_url,
                likeCount,
                requestDiamonds,
                thumbnailUrl)
                .enqueue(new CommentSubmitCallback(this));
    }

    /**
     * Called only from showUnityRewardedAd, after unityRewardId has been filled. It reuses the
     * placement listener held by Splash_Activity, and debug mode follows the flag of the Facebook
     * Audience Network SDK.
     */
    private void initUnityMonetization() {
        UnityServices.setDebugMode(BuildConfigApi.isDebug());
        UnityMonetization.initialize(this, unityRewardId, Splash_Activity.placementListener, BuildConfigApi.isDebug());
    }

    /**
     * finish removes this screen from the back stack, so pressing back on the share screen does
     * not return here.
     */
    private void openShareApp() {
        Intent intent = new Intent(this, ShareAPP_Activity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_confirm_comment_page);

        txt_SubDiamonds = findViewById(R.id.txt_sub_dimaonds);
        txt_HintMsg = findViewById(R.id.txt_hint_msg);
        txt_Diamonds = findViewById(R.id.txt_diamonds);
        back = findViewById(R.id.back);
        edt_videoUrl = findViewById(R.id.edit_video_url);
        llsubmit = findViewById(R.id.ll_submit);
        llpaste = findViewById(R.id.ll_paste_url);
        txt_Diamonds.setText(AppPrefs.getDiamond());
        check_video = findViewById(R.id.img_check_video);
        llAdView = findViewById(R.id.lladView);
        TextView txt_AdLoad = findViewById(R.id.txt_ads_load);
        // Same provider choice as for native ads, but it flips the separate AdHelper.adsEnabled
        // flag, so banners alternate independently.
        if (AppPrefs.getAdsType().equals("fb")){
            AdHelper.loadFbBannerAd(Confirm_Comment_page.this, llAdView, txt_AdLoad);
        } else if (AppPrefs.getAdsType().equals("admob")){
            AdHelper.loadAdmobBanner(Confirm_Comment_page.this, llAdView, txt_AdLoad);
        } else if (AdHelper.adsEnabled){
            AdHelper.adsEnabled = false;
            AdHelper.loadFbBannerAd(Confirm_Comment_page.this, llAdView, txt_AdLoad);
        } else {
            AdHelper.adsEnabled = true;
            AdHelper.loadAdmobBanner(Confirm_Comment_page.this, llAdView, txt_AdLoad);
        }

        Intent intent = getIntent();
        // A missing int extra yields "0". A missing string extra leaves likeCount null, and the
        // hint text then shows it literally.
        requestDiamonds = String.valueOf((intent.getIntExtra("request_diamonds", 0)));
        likeCount = (intent.getStringExtra("request_like"));
        txt_HintMsg.setText("Get "+likeCount+" real views in "+requestDiamonds+" diamonds");
        txt_SubDiamonds.setText(requestDiamonds);

        back.setOnClickListener(this);
        check_video.setOnClickListener(this);
        llpaste.setOnClickListener(this);
        llsubmit.setOnClickListener(this);

    }

    private void showSuccessDialog(){
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = dialog.getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.custom_success_dialog, null);
        dialog.setContentView(dialogLayout);

        // Neither back nor outside taps close it, so the OK button, handled by
        // CommentRequestClickListener, is the only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView okButton = dialog.findViewById(R.id.img_rate_us);
        TextView message = dialog.findViewById(R.id.txt_msg);

        message.setText("Your views request proceed successfully");
        okButton.setOnClickListener(new CommentRequestClickListener(this));

        dialog.show();
    }

    // Static entry points used by the separate listener and callback classes
    public static void runFetchThumbnail(Confirm_Comment_page page, String url) {
        page.fetchThumbnail(url);
    }

    public static void runShowWarningDialog(Confirm_Comment_page page, String comment_msg) {
        page.showWarningDialog(comment_msg);
    }

    public static void runOpenShareApp(Confirm_Comment_page page) {
        page.openShareApp();
    }

    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(Confirm_Comment_page page) {
        return page.admobInterstitial;
    }

    public static void runShowUnityRewardedAd(Confirm_Comment_page page) {
        page.showUnityRewardedAd();
    }

    public static void runSendCommentRequest(Confirm_Comment_page page) {
        page.sendCommentRequest();
    }

    public static void runShowSuccessDialog(Confirm_Comment_page page) {
        page.showSuccessDialog();
    }

    @Override
    public void onClick(View view) {

        if (view == back) {
            onBackPressed();

        } else if (view == llsubmit) {
            // Text typed into the field is used as it stands, without the domain check the paste
            // path applies.
            video_url = edt_videoUrl.getText().toString();

            if (!video_url.isEmpty()) {
                // The page download cannot run on the main thread, so validation happens in
                // ThumbnailTask. Each click needs a fresh task because an AsyncTask instance
                // executes only once.
                new ThumbnailTask().execute();
            } else {
                Toast.makeText(this, "Enter video url", Toast.LENGTH_SHORT).show();
            }

        } else if (view == check_video) {

            try {
                video_url = edt_videoUrl.getText().toString();

                if (!video_url.isEmpty()) {
                    // Opens the link in whatever app handles it; a malformed or unhandled link
                    // throws, and the catch blocks only log it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(video_url));
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "Enter video url", Toast.LENGTH_SHORT).show();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (view == llpaste) {
            // Cleared first, so a clipboard without a usable link leaves the field empty.
            edt_videoUrl.setText("");

            ClipData primaryClip = ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).getPrimaryClip();
            if (primaryClip != null) {
                // Gets the clipboard as text.
                ClipData.Item item = primaryClip.getItemAt(0);
                String pasteData = item.coerceToText(Confirm_Comment_page.this).toString();

                pasteData = extractUrl(pasteData);

                // extractUrl returns an empty string when nothing matches, and an empty string
                // fails this check.
                if (Patterns.WEB_URL.matcher(pasteData).matches()
                        && (pasteData.contains(tiktokDomain)
                        || pasteData.contains(musicalDomain))) {
                    edt_videoUrl.setText(pasteData);
                }
            }
        }
    }

    /**
     * Inner, non-static class that reads and writes the activity's video_url, doc and
     * thumbnailUrl.
     */
    class ThumbnailTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            AdHelper.showLoaderDialog(Confirm_Comment_page.this);

        }

        /**
         * The lint suppression covers the call to fetchThumbnail from the background thread.
         */
        @SuppressLint("WrongThread")
        @Override
        public Void doInBackground(Void... voids) {
            try {
                fetchThumbnail(video_url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void v) {
            AdHelper.dismissProgress();
            // doc is non-null only when the download succeeded, so here it means the link was
            // reachable.
            if (doc != null) {
                showWarningDialog("Are you sure want to get " + likeCount + " Views?");
            } else {
                Toast.makeText(Confirm_Comment_page.this, "Invalid Video Url", Toast.LENGTH_SHORT).show();
                edt_videoUrl.setText("");
            }
        }
    }

    private void fetchThumbnail(String url){
        doc = null;
        try {
            doc = org.jsoup.Jsoup.connect(url).get();
        } catch (IOException e) {
            e.printStackTrace();
        }


        if (doc != null){
            // Takes the content attribute of the first og:image meta tag. A page without one makes
            // get(0) throw, and the exception propagates to the caller.
            thumbnailUrl = doc.select("meta[property=og:image]").get(0).attr("content");
            Log.d("Confirm__like", "img_thumbs = " + thumbnailUrl);
        }

    }

    public String extractUrl(String input) {

        // Matches http, https, ftp and file links. Trailing punctuation such as a full stop or
        // comma is dropped, because the final character class excludes it.
        Matcher matcher = Pattern.compile(
                "\\b((https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|])",
                Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL
        ).matcher(input);

        ArrayList<String> list = new ArrayList();

        while (matcher.find()) {
            list.add(input.substring(matcher.start(0), matcher.end(0)));
        }

        // Returns the first link, in text order, that contains either domain; a link containing
        // both is still returned once.
        for (String link : list) {
            if (link.contains(musicalDomain)) {
                return link;
            } else if (link.contains(tiktokDomain)) {
                return link;
            }
        }
        return "";
    }

    private void showUnityRewardedAd() {
        AdHelper.showProgressDialog(Confirm_Comment_page.this);

        // The id is needed only by initUnityMonetization in the not-ready branch.
        unityRewardId = AppPrefs.getUnityId();
        if (unityRewardId.equals("")) {
            unityRewardId = getString(R.string.unity_reward_id);
        }

        // Shows the placement named "video" when it is ready, and CommentAdListener receives the
        // outcome.
        if (UnityMonetization.isReady("video")) {
            Log.d("start", "restart 2");
            PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
            if (placementContent instanceof ShowAdPlacementContent) {
                final ShowAdPlacementContent showAdPlacementContent = (ShowAdPlacementContent) placementContent;
                showAdPlacementContent.show(this, new CommentAdListener(this));
            }
        } else {
            // When the placement is not ready, Unity is initialized again for later attempts and
            // the user goes straight to the share screen, which finishes this activity.
            initUnityMonetization();
            Log.d("start", "restart 1");
            Log.d("test_check", "unity failed");
            AdHelper.dismissProgress();
            openShareApp();
        }

    }

    private void showWarningDialog(String comment_msg){
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = dialog.getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.custom_warning_dialog, null);
        dialog.setContentView(dialogLayout);

        // Not cancelable, so the user has to answer: Yes goes to ConfirmClickListener and No to
        // DismissClickListener.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView txt_No = dialog.findViewById(R.id.txt_no);
        TextView txt_Yes = dialog.findViewById(R.id.txt_yes);
        ImageView img = dialog.findViewById(R.id.img_logo);
        TextView title = dialog.findViewById(R.id.txt_title);
        TextView msg = dialog.findViewById(R.id.txt_msg);

        img.setImageResource(R.drawable.ic_view);
        title.setText("Viewws Request");
        msg.setText(comment_msg);

        txt_No.setOnClickListener(new DismissClickListener(this));
        txt_Yes.setOnClickListener(new ConfirmClickListener(this));

        dialog.show();
    }

}
