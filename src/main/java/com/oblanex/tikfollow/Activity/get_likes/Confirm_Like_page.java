/*
 * Submit starts UrlCheckTask, whose background step fills fetchedDocument and thumbnailUrl; back
 * on the UI thread a non-null document opens the warning dialog, otherwise the input is cleared.
 * The listeners in app.listeners carry the flow on: the yes button goes to
 * ConfirmLikeClickListener and the success button to ConfirmShowAdClickListener, and they,
 * LikeCallback and UnityAdListener reach the private submit, success-dialog, ad and share steps
 * only through the public static bridges. All dialogs here share the one static dialog field.
 */
package com.oblanex.tikfollow.Activity.get_likes;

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

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.listeners.ConfirmLikeClickListener;
import app.listeners.ConfirmShowAdClickListener;
import app.listeners.DismissClickListener;
import app.listeners.LikeCallback;
import app.listeners.UnityAdListener;

import com.facebook.ads.internal.api.BuildConfigApi;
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

/**
 * Screen where the user enters a video link and confirms a likes request that costs the requested
 * diamonds. It checks the link by fetching the page, reads its thumbnail, then asks for
 * confirmation before submitting.
 */
public class Confirm_Like_page extends AppCompatActivity implements View.OnClickListener {

    /**
     * Host substrings accepted by extractLikeUrl; a link passes if it contains either anywhere, so
     * a query string that merely names the host also matches.
     */
    public static String tiktokHost = "tiktok.com";
    public static String musicalLyHost = "musical.ly";

    /**
     * Static and shared by the warning and success dialogs, so the listeners can dismiss it.
     */
    public static Dialog dialog;

    /**
     * Copy of the input taken at the last submit or open-link tap; UrlCheckTask and
     * submitLikeRequest read this copy, not the field.
     */
    public String videoUrl;
    public String likeText, diamondsRequested;
    public ImageView backButton, checkVideoIcon;
    public TextView subDiamondsText, hintText, diamondsText;
    public LinearLayout submitLayout, pasteUrlLayout, adLayout;
    public EditText urlInput;
    /**
     * Reset to null at the start of every check, so null after UrlCheckTask means the page could
     * not be fetched.
     */
    public Document fetchedDocument;
    /**
     * Sent with the like request as the video's thumbnail.
     */
    public String thumbnailUrl;

    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public String unityPlacementId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_confirm_like_page);

        subDiamondsText = findViewById(R.id.txt_sub_dimaonds);
        hintText = findViewById(R.id.txt_hint_msg);
        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        urlInput = findViewById(R.id.edit_video_url);
        submitLayout = findViewById(R.id.ll_submit);
        pasteUrlLayout = findViewById(R.id.ll_paste_url);
        checkVideoIcon = findViewById(R.id.img_check_video);

        diamondsText.setText(AppPrefs.getDiamond());

        adLayout = findViewById(R.id.lladView);
        TextView txtAdsLoad = findViewById(R.id.txt_ads_load);
        // "fb" or "admob" forces one network; any other value alternates on the static
        // AdHelper.adsEnabled flag, which every screen flips. Example: flag true gives a Facebook
        // banner here and leaves it false, so the next screen loads AdMob.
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

        // getIntExtra falls back to 0, so a missing cost is shown and submitted as "0"; the like
        // count has no fallback and is null when absent.
        diamondsRequested = String.valueOf(getIntent().getIntExtra("request_diamonds", 0));
        likeText = getIntent().getStringExtra("request_like");
        hintText.setText("Get " + likeText + " real likes in " + diamondsRequested + " diamonds");
        subDiamondsText.setText(diamondsRequested);

        backButton.setOnClickListener(this);
        checkVideoIcon.setOnClickListener(this);
        pasteUrlLayout.setOnClickListener(this);
        submitLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == backButton) {
            onBackPressed();
        } else if (view == submitLayout) {
            videoUrl = urlInput.getText().toString();
            // Only emptiness is checked here; whether the text leads to a real page is left to the
            // fetch in UrlCheckTask.
            if (videoUrl.isEmpty()) {
                Toast.makeText(this, "Enter video url", Toast.LENGTH_SHORT).show();
            } else {
                new UrlCheckTask().execute();
            }
        } else if (view == checkVideoIcon) {
            // Wrapped because startActivity throws when no app handles the parsed URI; the
            // exception is only printed.
            try {
                videoUrl = urlInput.getText().toString();
                if (videoUrl.isEmpty()) {
                    Toast.makeText(this, "Enter video url", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view == pasteUrlLayout) {
            // Cleared before pasting, so the field stays empty when the clipboard holds no
            // acceptable link.
            urlInput.setText("");
            pasteUrlFromClipboard();
        }
    }

    // Static bridges used by the listeners and callbacks in app.listeners
    public static com.google.android.gms.ads.InterstitialAd getAdMobInterstitial(Confirm_Like_page page) {
        return page.admobInterstitial;
    }

    public static void openShareAppOf(Confirm_Like_page page) {
        page.openShareApp();
    }

    public static void showUnityAdOf(Confirm_Like_page page) {
        page.showUnityAd();
    }

    public static void submitLikeRequestOf(Confirm_Like_page page) {
        page.submitLikeRequest();
    }

    public static void showSuccessDialogOf(Confirm_Like_page page) {
        page.showSuccessDialog();
    }

    /**
     * Replaces the static dialog reference, so listeners that dismiss through it close the dialog
     * shown last; Back and outside taps cannot close it, leaving the user only no or yes.
     */
    private void showWarningDialog(String msg) {
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        LayoutInflater inflater = dialog.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.custom_warning_dialog, null);
        dialog.setContentView(dialogLayout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView no = dialog.findViewById(R.id.txt_no);
        TextView yes = dialog.findViewById(R.id.txt_yes);
        ImageView img = dialog.findViewById(R.id.img_logo);
        TextView title = dialog.findViewById(R.id.txt_title);
        TextView description = dialog.findViewById(R.id.txt_msg);
        img.setImageResource(R.drawable.ic_like);
        title.setText("Like Request");
        description.setText(msg);

        no.setOnClickListener(new DismissClickListener(this));
        yes.setOnClickListener(new ConfirmLikeClickListener(this));

        dialog.show();
    }

    /**
     * Same construction as the warning dialog but with the success layout; its only button hands
     * this page to ConfirmShowAdClickListener.
     */
    private void showSuccessDialog() {
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        LayoutInflater inflater = dialog.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.custom_success_dialog, null);
        dialog.setContentView(dialogLayout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView rate = dialog.findViewById(R.id.img_rate_us);
        TextView msg = dialog.findViewById(R.id.txt_msg);
        msg.setText("Your likes request proceed successfully");

        rate.setOnClickListener(new ConfirmShowAdClickListener(this));

        dialog.show();
    }

    /**
     * Inner class, so it reads and writes the page's fields directly: the loader appears before
     * the fetch, the background step sets fetchedDocument and thumbnailUrl, and onPostExecute
     * reads them on the UI thread.
     */
    class UrlCheckTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            AdHelper.showLoaderDialog(Confirm_Like_page.this);
        }

        @SuppressLint("WrongThread")
        @Override
        public Void doInBackground(Void... voids) {
            // Exceptions are printed and swallowed so the method returns normally and
            // onPostExecute still dismisses the loader.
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
            if (fetchedDocument != null) {
                showWarningDialog("Are you sure want to get " + likeText + " likes?");
            } else {
                Toast.makeText(Confirm_Like_page.this, "Invalid Video Url", Toast.LENGTH_SHORT).show();
                urlInput.setText("");
            }
        }
    }

    /**
     * Returns the first link in the text whose address contains "musical.ly" or "tiktok.com", or
     * "" when none does.
     */
    public String extractLikeUrl(String text) {
        Pattern urlPattern = Pattern.compile(
                "\\b((https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|])", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);
        Matcher matcher = urlPattern.matcher(text);
        ArrayList<String> links = new ArrayList<String>();
        while (matcher.find()) {
            links.add(text.substring(matcher.start(0), matcher.end(0)));
        }
        for (String url : links) {
            if (url.contains(musicalLyHost) || url.contains(tiktokHost)) {
                return url;
            }
        }
        // An empty result fails the WEB_URL check in pasteUrlFromClipboard, so nothing is pasted.
        return "";
    }

    private void fetchThumbnail(String url) {
        // Reset first so a failed fetch after an earlier successful check is not mistaken for
        // success.
        fetchedDocument = null;
        try {
            fetchedDocument = org.jsoup.Jsoup.connect(url).get();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (fetchedDocument != null) {
            // Reads the content attribute of the first og:image meta tag; a page without one makes
            // get(0) throw, which propagates to the catch in doInBackground.
            thumbnailUrl = fetchedDocument.select("meta[property=og:image]").get(0).attr("content");
            Log.d("Confirm__like", "img_thumbs = " + thumbnailUrl);
        }
    }

    private void pasteUrlFromClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip is null when the clipboard is empty; only the first item is read, coerced
        // to text so URI and intent clips also yield a string.
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null) {
            String pasteTxt = extractLikeUrl(clip.getItemAt(0).coerceToText(this).toString());
            // WEB_URL must match the whole string, so the empty result from extractLikeUrl is
            // dropped and the field stays cleared.
            if (Patterns.WEB_URL.matcher(pasteTxt).matches()) {
                urlInput.setText(pasteTxt);
            }
        }
    }

    /**
     * Shows the loader, then posts user id, link, like count, cost and thumbnail asynchronously;
     * LikeCallback receives this page to handle the reply.
     */
    private void submitLikeRequest() {
        AdHelper.showLoaderDialog(this);
        Appcontroller.getInstance().buildApi().postRequestLike(AppPrefs.getUserId(), videoUrl, likeText, diamondsRequested, thumbnailUrl).enqueue(new LikeCallback(this));
    }

    /**
     * Unity "video" placement. If it is not ready, Unity is initialized for later and the user goes
     * straight to the share screen.
     */
    private void showUnityAd() {
        AdHelper.showProgressDialog(this);
        // The stored id wins; the string resource is used only when the stored value is empty, and
        // the result is what initialize receives.
        unityPlacementId = AppPrefs.getUnityId();
        if (unityPlacementId.equals("")) {
            unityPlacementId = getString(R.string.unity_reward_id);
        }

        // Readiness is checked on the fixed "video" placement, not on unityPlacementId;
        // initialization reuses Splash_Activity's shared placementListener.
        if (!UnityMonetization.isReady("video")) {
            UnityServices.setDebugMode(BuildConfigApi.isDebug());
            UnityMonetization.initialize(this, unityPlacementId, Splash_Activity.placementListener, BuildConfigApi.isDebug());
            AdHelper.dismissProgress();
            openShareApp();
        } else {
            PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
            // Only ShowAdPlacementContent can be played; UnityAdListener receives this page to act
            // on the outcome.
            if (placementContent instanceof ShowAdPlacementContent) {
                ((ShowAdPlacementContent) placementContent).show(this, new UnityAdListener(this));
            }
        }
    }

    private void openShareApp() {
        startActivity(new Intent(this, ShareAPP_Activity.class));
        // Finished, so Back from the share screen does not return to a submitted form.
        finish();
    }
}
