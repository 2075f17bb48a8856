/*
 * Runs a scratch-card reward screen: it shows the stored diamond balance, loads a banner ad whose
 * network comes from a stored preference, and pre-loads a second ad chosen by the "show_ads" and
 * "advertise" intent extras. Tapping the card area opens a non-cancelable dialog holding a scratch
 * image, whose reveal listener receives this activity, the dialog and the diamond amount. Listener
 * classes call in through the static entry points at the bottom to show an interstitial, start a
 * countdown, and post either the ad-click claim or the scratch log to the API. The interstitial
 * fields, timer, ad_ID, diamond and scratchId are the state these calls share.
 */
package com.oblanex.tikfollow.Activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.ads.AdHelper;
import app.ads.AppPrefs;

import app.callbacks.ScratchApiCallback;
import app.callbacks.ScratchAdListener;
import app.callbacks.ScratchCardDismissListener;
import app.callbacks.ScratchCardTapListener;
import app.callbacks.ScratchCountDownTimer;
import app.callbacks.ScratchInterstitialAdListener;
import app.callbacks.ScratchProgressListener;
import app.callbacks.ScratchTaskCallback;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.oblanex.tikfollow.Appcontroller;
import com.oblanex.tikfollow.R;
import com.oblanex.tikfollow.ScratchImageView;

public class Scratch_Card_Activity extends AppCompatActivity implements View.OnClickListener {

    public static String adUnitId = "";

    public TextView txt_diamond_claim, ad_load_txt, scratch_info_txt;

    public ImageView back;
    public LinearLayout lnr_scratch_card, lladView, lnr_ads;

    /**
     * Read from the "scratche_id" extra and sent with both the ad-click and the scratch-log
     * requests.
     */
    public String scratchId;
    /**
     * Reward amount from the "Diamonds" extra, 0 when the extra is absent; shown in the scratch
     * dialog and posted by requestDiamondsTransfer.
     */
    public int diamond = 0;
    /**
     * show_ad and advertise select the ad path in onCreate; ad_ID holds the interstitial unit id
     * last read from preferences.
     */
    public String show_ad, advertise, note, ad_ID="";
    /**
     * Holds only the win dialog from buildWinDialog; showScratchDialog uses its own local dialog,
     * which this field never refers to.
     */
    public Dialog dialog;
    public com.google.android.gms.ads.InterstitialAd admobInterstitialAd;
    public boolean active = true;
    public CountDownTimer timer;
    public LinearLayout nativeAdLayout;
    /**
     * Countdown length in milliseconds; startCountdown overwrites this default from preferences.
     */
    public long startTime = 1000;
    /**
     * claimed is the flag posted by requestScratchReward.
     */
    public boolean backPressed=false ,isAdComplete=false,claimed=false;
    public boolean isPaused;
    public long delayMillis;

    public InterstitialAdListener fbInterstitialListener;
    public com.facebook.ads.InterstitialAd fb_interstitialAd;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_scratch_card);
        txt_diamond_claim = findViewById(R.id.txt_diamonds);
        back = findViewById(R.id.back);
        // The balance is a string from preferences; onResume sets it again whenever the screen
        // comes back.
        txt_diamond_claim.setText(AppPrefs.getDiamond());
        lnr_scratch_card = findViewById(R.id.lnr_scratch_card);
        scratchId = getIntent().getStringExtra("scratche_id");
        diamond = getIntent().getIntExtra("Diamonds", 0);
        advertise = getIntent().getStringExtra("advertise");
        show_ad = getIntent().getStringExtra("show_ads");
        note = getIntent().getStringExtra("note");
        lladView = findViewById(R.id.lladView);
        ad_load_txt = findViewById(R.id.txt_ads_load);
        lnr_ads = findViewById(R.id.lnr_ads);


        // "fb" and "admob" fix the banner network. Any other value alternates networks using the
        // static AdHelper.adsEnabled flag, which is flipped before loading: with the flag true
        // this load uses Facebook and stores false, so the next creation of this screen loads
        // AdMob.
        if (AppPrefs.getAdsType().equals("fb")) {
            AdHelper.loadFbBannerAd(Scratch_Card_Activity.this, lladView, ad_load_txt);
        } else if(AppPrefs.getAdsType().equals("admob")) {
            AdHelper.loadAdmobBanner(Scratch_Card_Activity.this, lladView, ad_load_txt);
        }else {
            if (AdHelper.adsEnabled) {
                AdHelper.adsEnabled = false;
                AdHelper.loadFbBannerAd(Scratch_Card_Activity.this, lladView, ad_load_txt);
            } else {
                AdHelper.adsEnabled = true;
                AdHelper.loadAdmobBanner(Scratch_Card_Activity.this, lladView, ad_load_txt);
            }
        }

        scratch_info_txt = findViewById(R.id.txt_info);
        scratch_info_txt.setText("Try your luck by scratching coupons \n and win 10000 Diamonds");
        back.setOnClickListener(this);
        lnr_scratch_card.setOnClickListener(this);


        // Both the "show_ads" and "advertise" extras must be present, since equals is called on
        // them directly and a missing one throws NullPointerException.
        if (show_ad.equals("facebook")) {
            if (advertise.equals("native")) {
                AdHelper.loadFbNativeAd(Scratch_Card_Activity.this);
            } else if (advertise.equals("banner")) {
                AdHelper.loadFbNativeBannerAd(Scratch_Card_Activity.this);
            } else {
                // A Facebook format other than native or banner means an interstitial, created and
                // loaded here so showFacebookInterstitial can show it at once if it is ready.
                ad_ID = AppPrefs.getFacebookInterstitialId1();
                fb_interstitialAd = new com.facebook.ads.InterstitialAd(Scratch_Card_Activity.this, ad_ID);
                fb_interstitialAd.loadAd();
            }
        }
        else if (!advertise.equals("native") && !advertise.equals("banner")) {
            ad_ID = AppPrefs.getAdmobInterstitialId();
            admobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(Scratch_Card_Activity.this);
            admobInterstitialAd.setAdUnitId(ad_ID);
            AdRequest adRequest = new AdRequest.Builder().build();
            admobInterstitialAd.loadAd(adRequest);
        }
    }


    @Override
    public void onResume() {
        txt_diamond_claim.setText(AppPrefs.getDiamond());
        super.onResume();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity, so only the two views registered in onCreate act.
        if (v == back) {
            onBackPressed();

        } else if (v == lnr_scratch_card) {
            showScratchDialog();
        }
    }


    /**
     * Builds a new dialog on every tap; back and outside touches cannot close it, so only code
     * holding the dialog, such as the reveal listener it is passed to, can dismiss it.
     */
    private void showScratchDialog() {

            Dialog dialog = new Dialog(Scratch_Card_Activity.this);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            View view = dialog.getLayoutInflater().inflate(R.layout.dialog_scratch_image, null);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            ScratchImageView scratchImageView = dialog.findViewById(R.id.ivScratch);
            TextView coin_reward_txt = dialog.findViewById(R.id.txt_coin_reward);
            coin_reward_txt.setText("You won " + String.valueOf(diamond));
            scratchImageView.setRevealListener(new ScratchProgressListener(Scratch_Card_Activity.this,dialog,diamond));
            dialog.show();


    }


    /**
     * Runs requestScratchReward on a worker thread and returns null, so onPostExecute receives
     * null and only calls the superclass.
     */
    public class ScratchRewardTask extends AsyncTask {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] params) {
            requestScratchReward();
            return null;
        }

        @Override
        public void onPostExecute(Object reward_coin) {
            super.onPostExecute(reward_coin);
        }
    }


    /**
     * Posts the user id, the claimed flag and scratchId; the response goes to ScratchApiCallback
     * bound to this activity.
     */
    private void requestScratchReward() {
        Appcontroller.getInstance().buildApi().postAdsClick(AppPrefs.getUserId(), claimed, scratchId).enqueue(new ScratchApiCallback(Scratch_Card_Activity.this));
    }

    /**
     * Stores the dialog in the field so it stays reachable after this method returns; the note
     * extra fills the note text, and the OK text and close icon each get their own listener bound
     * to this activity.
     */
    private void buildWinDialog(int reward) {
        dialog = new Dialog(Scratch_Card_Activity.this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = dialog.getLayoutInflater().inflate(R.layout.dialog_scratch_win, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        LinearLayout ad_above = dialog.findViewById(R.id.ad_above);
        TextView msg_txt = dialog.findViewById(R.id.txt_msg);
        TextView ok_btn = dialog.findViewById(R.id.txt_ok);
        TextView note_msg = dialog.findViewById(R.id.note_msg);
        FrameLayout flAdPlaceHolder = dialog.findViewById(R.id.flAdPlaceHolder);
        FrameLayout loading = dialog.findViewById(R.id.loading);
        ImageView closeButton = dialog.findViewById(R.id.dialog_close);


        note_msg.setText(note);
        ok_btn.setOnClickListener(new ScratchCardDismissListener(Scratch_Card_Activity.this));
        closeButton.setOnClickListener(new ScratchCardTapListener(Scratch_Card_Activity.this));
        dialog.show();
    }


    /**
     * Expects admobInterstitialAd to be non-null, which onCreate ensures only on the non-Facebook
     * interstitial path. A ready ad is shown at once and the progress dialog is dismissed;
     * otherwise a fresh instance replaces it and starts loading while the progress dialog stays
     * up.
     */
    private void loadAdmobInterstitial() {
        AdHelper.showProgressDialog(Scratch_Card_Activity.this);
        if (admobInterstitialAd.isLoaded())
        {
            AdHelper.dismissProgress();
            admobInterstitialAd.show();
        }
        else
        {
            admobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(Scratch_Card_Activity.this);
            admobInterstitialAd.setAdUnitId(AppPrefs.getAdmobInterstitialId());
            AdRequest adRequest = new AdRequest.Builder().build();
            admobInterstitialAd.loadAd(adRequest);
        }


        Log.d("TAG", "AdmobFullAds: " + ad_ID);

        // Attached after the branch, so it lands on whichever instance is current, including one
        // just created and still loading.
        admobInterstitialAd.setAdListener(new ScratchAdListener(Scratch_Card_Activity.this));
    }
    /**
     * Counterpart of loadAdmobInterstitial for fb_interstitialAd, which onCreate creates only on
     * the Facebook interstitial path; a new listener is built on each call.
     */
    private void showFacebookInterstitial() {
        AdHelper.showProgressDialog(Scratch_Card_Activity.this);



        ad_ID = AppPrefs.getFacebookInterstitialId1();
        fbInterstitialListener = new ScratchInterstitialAdListener(Scratch_Card_Activity.this);
            if (fb_interstitialAd.isAdLoaded()) {

                Log.e("fb_full", "First Loaded");
                AdHelper.dismissProgress();
                fb_interstitialAd.show();
            }
            else {
                Log.e("fb_full", "First not Loaded, now loading");
                // The replacement is loaded with fbInterstitialListener attached through its load
                // config.
                fb_interstitialAd = new InterstitialAd(Scratch_Card_Activity.this, ad_ID);
                fb_interstitialAd.loadAd();
                fb_interstitialAd.loadAd(fb_interstitialAd.buildLoadAdConfig().withAdListener(fbInterstitialListener).build());

            }


    }

    private void startCountdown() {
        // The preference holds whole seconds as text: "15" becomes 15000 ms, ticked every 1000 ms,
        // so about 15 ticks. Non-numeric text makes parseInt throw NumberFormatException.
        startTime = Integer.parseInt(AppPrefs.getAdsClickTime()) * 1000;

        Log.d("admobNative", "start time " + startTime);
        // Kept in the timer field so getTimer can hand it to the listener classes.
        timer = new ScratchCountDownTimer(Scratch_Card_Activity.this, startTime, 1000).start();

    }



    /**
     * Re-runs AdHelper.initAds, then posts the scratch log with the user id, diamond and
     * scratchId; ScratchTaskCallback handles the reply.
     */
    private void requestDiamondsTransfer() {
        AdHelper.initAds(Scratch_Card_Activity.this);
        Appcontroller.getInstance().buildApi().postScratcheLog(AppPrefs.getUserId(), diamond, scratchId).enqueue(new ScratchTaskCallback(Scratch_Card_Activity.this));
    }

    // Entry points for the listener classes, which live outside this class.
    public static void showWinDialog(Scratch_Card_Activity activity, int reward) {
        activity.buildWinDialog(reward);
    }

    public static void showAdmobInterstitial(Scratch_Card_Activity activity) {
        activity.loadAdmobInterstitial();
    }

    public static void transferDiamonds(Scratch_Card_Activity activity) {
        activity.requestDiamondsTransfer();
    }

    /**
     * Null until startCountdown has run.
     */
    public static CountDownTimer getTimer(Scratch_Card_Activity activity) {
        return activity.timer;
    }

    /**
     * Null unless onCreate took the Facebook interstitial path; showFacebookInterstitial may
     * replace the instance.
     */
    public static InterstitialAd getFacebookInterstitial(Scratch_Card_Activity activity) {
        return activity.fb_interstitialAd;
    }

    public static void beginCountdown(Scratch_Card_Activity activity) {
        activity.startCountdown();
    }

    public static void sendScratchReward(Scratch_Card_Activity activity) {
        activity.requestScratchReward();
    }

    /**
     * Null unless onCreate took the non-Facebook interstitial path; loadAdmobInterstitial may
     * replace the instance.
     */
    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(Scratch_Card_Activity activity) {
        return activity.admobInterstitialAd;
    }

    public static void displayFacebookInterstitial(Scratch_Card_Activity activity) {
        activity.showFacebookInterstitial();
    }


    public static UnifiedNativeAd nativeAd;


}
