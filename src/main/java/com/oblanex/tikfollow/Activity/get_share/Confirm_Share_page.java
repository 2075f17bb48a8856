/*
 * Lets the user enter or paste a video link, checks that link by downloading its page in the
 * background, and after confirmation posts a share request with the requested diamond count.
 * onClick routes the back, paste, open-in-browser and submit actions. Submit runs UrlCheckTask,
 * whose fetchThumbnail fills fetchedDocument and thumbnailUrl; its onPostExecute opens the
 * confirmation dialog only when the page was fetched. The public static wrappers let code outside
 * the class reach the private dialog, request, ad and navigation methods through an instance.
 * State travels through public fields such as videoUrl, likeText, diamondsRequested and
 * thumbnailUrl, so submitShareRequest relies on the check having run first.
 */
package com.oblanex.tikfollow.Activity.get_share;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.share.listeners.ConfirmDismissListener;
import app.share.listeners.ConfirmShareCallback;
import app.share.listeners.ConfirmShareListener;
import app.share.listeners.ConfirmWatchListener;
import app.share.listeners.AdmobInterstitialListener;
import app.share.listeners.UnityAdListener;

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

public class Confirm_Share_page extends AppCompatActivity implements View.OnClickListener {

    public String logTag = "Confirm_Share_Page";

    /**
     * Both hosts are matched as plain substrings, so any URL that contains either text anywhere
     * passes, including in its path or query.
     */
    public static String tiktokHost="tiktok.com";
    public static String musicalLyHost="musical.ly";

    /**
     * Static and overwritten by both dialog builders, so it only ever refers to the most recently
     * built dialog of any instance.
     */
    public static Dialog dialog;


    public String videoUrl;
    public String likeText,diamondsRequested;
    public ImageView backButton,checkVideoIcon;
    public TextView subDiamondsText,hintText,diamondsText;
    public LinearLayout submitLayout,pasteUrlLayout, adLayout;
    public EditText urlInput;
    /**
     * Written by fetchThumbnail; null means the last fetch failed, which UrlCheckTask treats as an
     * invalid URL.
     */
    public Document fetchedDocument;
    public String thumbnailUrl;

    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;

    /**
     * Empty until showRewardedAd fills it from preferences or the string resource, and
     * initUnityAds passes it to UnityMonetization.initialize.
     */
    public String unityPlacementId = "";
    public String admobAdUnitId = "";

    @Override
    public void onClick(View view) {
        if (view == backButton){
            onBackPressed();
        }else if (view == submitLayout){
            // Read at click time so the check and the later request use the exact text in the box;
            // no trimming is applied.
            videoUrl = urlInput.getText().toString();
            if (videoUrl.isEmpty()){
                Toast.makeText(this,"Enter video url",Toast.LENGTH_SHORT).show();
            }else {
                // The page download must not run on the main thread, hence the task; a new
                // instance is needed per click because an AsyncTask can execute only once.
                new UrlCheckTask().execute();
            }
        }else if (view == checkVideoIcon){
            // ACTION_VIEW throws ActivityNotFoundException when no app handles the URI; the
            // generic catch absorbs it, so the tap then does nothing visible.
            try {
                videoUrl = urlInput.getText().toString();
                if (videoUrl.isEmpty()){
                    Toast.makeText(this,"Enter video url",Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(videoUrl));
                    startActivity(intent);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else if (view == pasteUrlLayout){
            // Cleared first so that, when the clipboard holds no TikTok or musical.ly link, the
            // box ends up empty.
            urlInput.setText("");
            pasteUrlFromClipboard();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_confirm_share_page);

        subDiamondsText = findViewById(R.id.txt_sub_dimaonds);
        hintText = findViewById(R.id.txt_hint_msg);
        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        urlInput = findViewById(R.id.edit_video_url);
        submitLayout = findViewById(R.id.ll_submit);
        pasteUrlLayout = findViewById(R.id.ll_paste_url);

        // The balance is stored as text and shown without conversion.
        diamondsText.setText(AppPrefs.getDiamond());

        checkVideoIcon = findViewById(R.id.img_check_video);

        adLayout = findViewById(R.id.lladView);
        TextView txtAdsLoad = findViewById(R.id.txt_ads_load);
        // "fb" and "admob" pick a fixed network; any other value alternates using the static
        // AdHelper.adsEnabled toggle, e.g. true loads a Facebook banner and flips it to false, so
        // the next screen loads AdMob.
        if (AppPrefs.getAdsType().equals("fb")) {
            AdHelper.loadFbBannerAd(this, adLayout, txtAdsLoad);
        } else if (AppPrefs.getAdsType().equals("admob")) {
            AdHelper.loadAdmobBanner(this, adLayout, txtAdsLoad);
        } else {
            if (AdHelper.adsEnabled) {
                AdHelper.adsEnabled = false;
                AdHelper.loadFbBannerAd(this, adLayout, txtAdsLoad);
            } else {
                AdHelper.adsEnabled = true;
                AdHelper.loadAdmobBanner(this, adLayout, txtAdsLoad);
            }
        }

        // A missing extra gives 0, so the hint reads "in 0 diamonds"; a missing like extra leaves
        // likeText null, which string concatenation prints as "null".
        diamondsRequested = String.valueOf(getIntent().getIntExtra("request_diamonds",0));
        likeText = getIntent().getStringExtra("request_like");
        hintText.setText("Get "+likeText+" real share in "+diamondsRequested+" diamonds");
        subDiamondsText.setText(diamondsRequested);

        backButton.setOnClickListener(this);
        checkVideoIcon.setOnClickListener(this);
        pasteUrlLayout.setOnClickListener(this);
        submitLayout.setOnClickListener(this);
    }

    /**
     * This and the following static methods only forward to private members of the given instance,
     * exposing them to code outside the class.
     */
    public static void loadThumbnail(Confirm_Share_page sharePage, String url) {
        sharePage.fetchThumbnail(url);
    }

    public static void showWarning(Confirm_Share_page sharePage, String msg) {
        sharePage.showWarningDialog(msg);
    }

    public static void startShareApp(Confirm_Share_page sharePage) {
        sharePage.openShareApp();
    }

    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(Confirm_Share_page sharePage) {
        return sharePage.admobInterstitial;
    }

    public static void playRewardedAd(Confirm_Share_page sharePage) {
        sharePage.showRewardedAd();
    }

    public static void sendShareRequest(Confirm_Share_page sharePage) {
        sharePage.submitShareRequest();
    }

    public static void openSuccessDialog(Confirm_Share_page sharePage) {
        sharePage.showSuccessDialog();
    }

    //warning dialog
    private void showWarningDialog(final String msg) {
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        LayoutInflater inflater = dialog.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.custom_warning_dialog, null);
        dialog.setContentView(dialogLayout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView no = dialog.findViewById(R.id.txt_no);
        TextView yes = dialog.findViewById(R.id.txt_yes);
        ImageView img =dialog.findViewById(R.id.img_logo);
        TextView title = dialog.findViewById(R.id.txt_title);
        TextView description = dialog.findViewById(R.id.txt_msg);
        img.setImageResource(R.drawable.ic_do_share);
        title.setText("Share Request");
        description.setText(msg);

        no.setOnClickListener(new ConfirmDismissListener(this));

        yes.setOnClickListener(new ConfirmShareListener(this));

        dialog.show();

    }

    // share success dialog
    private void showSuccessDialog() {
        // Replaces the static dialog reference, and its only wired button hands this activity to
        // ConfirmWatchListener.
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        LayoutInflater inflater = dialog.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.custom_success_dialog, null);
        dialog.setContentView(dialogLayout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView rate = dialog.findViewById(R.id.img_rate_us);
        TextView msg = dialog.findViewById(R.id.txt_msg);
        msg.setText("Your shares request proceed successfully");

        rate.setOnClickListener(new ConfirmWatchListener(this));

        dialog.show();

    }

    /**
     * An inner class so it can read videoUrl and hand its result back through fetchedDocument
     * instead of a return value.
     */
    class UrlCheckTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            AdHelper.showLoaderDialog(Confirm_Share_page.this);
        }

        /**
         * fetchThumbnail only sets fields and touches no views, so running it off the main thread
         * does not affect the UI.
         */
        @SuppressLint("WrongThread")
        @Override
        public Void doInBackground(Void... voids) {
            try {
                fetchThumbnail(videoUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void s) {
            AdHelper.dismissProgress();
            // Non-null only when the download succeeded in this run, because fetchThumbnail resets
            // the field first.
            if (fetchedDocument!=null) {
                showWarningDialog("Are you sure want to get " + likeText + " share?");
            }else {
                Toast.makeText(Confirm_Share_page.this,"Invalid Video Url",Toast.LENGTH_SHORT).show();
                urlInput.setText("");
            }
        }
    }

    public String extractShareUrl(String text) {
        // The final character class excludes '.', ',', ';', ':', '!' and '?', so punctuation
        // ending a sentence is not captured as part of the link.
        Pattern urlPattern = Pattern.compile(
                "\\b((https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|])",Pattern.CASE_INSENSITIVE| Pattern.MULTILINE | Pattern.DOTALL);
        Matcher matcher = urlPattern.matcher(text);
        ArrayList<String> links = new ArrayList<String>();
        while (matcher.find()) {
            int matchStart = matcher.start(0);
            int matchEnd = matcher.end(0);
            String url = text.substring(matchStart, matchEnd);
            links.add(url);
        }
        // Both branches return the same value, so the effect is that the first link matching
        // either host wins.
        for (String url:links){
            if (url.contains(musicalLyHost)){
                return url;
            }else if (url.contains(tiktokHost)){
                return url;
            }
        }
        return "";
    }

    private void fetchThumbnail(String url) {
        // Reset so that a failure in this call cannot be hidden by a document left over from an
        // earlier success.
        fetchedDocument = null;
        try {
            // A blocking GET that parses the HTML; jsoup reports network errors and non-success
            // HTTP statuses as IOException, leaving the field null.
            fetchedDocument = org.jsoup.Jsoup.connect(url).get();
        } catch (IOException e) {
            e.printStackTrace();

        }

        if (fetchedDocument!=null){
            // Takes the content of the first og:image meta tag; with no such tag get(0) throws,
            // and thumbnailUrl keeps its previous value.
            thumbnailUrl = fetchedDocument.select("meta[property=og:image]").get(0).attr("content");
            Log.d("Confirm__like", "img_thumbs = " + thumbnailUrl);
        }
    }

    private void pasteUrlFromClipboard() {
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        // Null when the clipboard is empty, in which case nothing is pasted.
        ClipData clip = clipboard.getPrimaryClip();
        if (clip!=null){
            ClipData.Item item = clip.getItemAt(0);
            // coerceToText turns non-text items such as URIs into text before the link search.
            String pasteTxt = item.coerceToText(this).toString();
            pasteTxt = extractShareUrl(pasteTxt);

            // An empty result from extractShareUrl fails the WEB_URL match, so the box stays
            // empty; the host test repeats the check extractShareUrl already made.
            if (Patterns.WEB_URL.matcher(pasteTxt).matches()) {
                if (pasteTxt.contains(tiktokHost) ||pasteTxt.contains(musicalLyHost)) {
                    urlInput.setText(pasteTxt);
                }
            }
        }
    }

    private void submitShareRequest() {
        AdHelper.showLoaderDialog(this);
        // Sends the values gathered by the URL check; enqueue runs the call asynchronously and
        // hands the outcome to ConfirmShareCallback, so the loader shown here is not closed in
        // this method.
        Appcontroller.getInstance().buildApi().postRequestShare(AppPrefs.getUserId(), videoUrl,likeText, diamondsRequested,thumbnailUrl).enqueue(new ConfirmShareCallback(this));
    }

    private void showRewardedAd() {

        AdHelper.showProgressDialog(this);

        // An empty stored id falls back to the bundled string resource.
        unityPlacementId = AppPrefs.getUnityId();
        if (unityPlacementId.equals("")) {
            unityPlacementId = getString(R.string.unity_reward_id);
        }

        // When the "video" placement is not ready, Unity is initialized for a later attempt, the
        // progress dialog is closed and the user goes straight to the share app screen without an
        // ad.
        if (!UnityMonetization.isReady("video")) {
            initUnityAds();
            Log.d("start", "restart 1");
            Log.d("test_check", "unity failed");
            AdHelper.dismissProgress();
            openShareApp();
        } else {
            Log.d("start", "restart 2");
            PlacementContent placementContent = UnityMonetization.getPlacementContent("video");

            // Only show-ad content is played, with UnityAdListener receiving its events; other
            // content types are not shown.
            if (placementContent instanceof ShowAdPlacementContent) {
                ((ShowAdPlacementContent) placementContent).show(this, new UnityAdListener(this));
            }
        }

    }

    private void initUnityAds() {
        // Both the Unity debug mode and the initialize test flag come from the Facebook SDK's
        // isDebug.
        UnityServices.setDebugMode(BuildConfigApi.isDebug());
        UnityMonetization.initialize(this, unityPlacementId, Splash_Activity.placementListener, BuildConfigApi.isDebug());
    }

    private void loadAdmobInterstitial() {
        // Falls back to R.string.admobfull when no id is stored, and keeps the ad in
        // admobInterstitial so getAdmobInterstitial can return it.
        AdHelper.showProgressDialog(this);
        admobAdUnitId = AppPrefs.getAdmobInterstitialId();
        if (admobAdUnitId.equals("")) {
            admobAdUnitId = getString(R.string.admobfull);
        }

        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(admobAdUnitId);
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        admobInterstitial.setAdListener(new AdmobInterstitialListener(this));
    }

    private void openShareApp() {
        // finish removes this screen, so pressing back from the share app screen does not return
        // here.
        startActivity(new Intent(this, ShareAPP_Activity.class));
        finish();
    }

}
