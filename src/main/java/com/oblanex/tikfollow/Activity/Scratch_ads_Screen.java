/*
 * Shows one ad as the task behind a scratch reward, and posts the scratch log once the task checks
 * out. onCreate reads the intent extras: "advertise" equal to "native" fills a full native slot,
 * and any other value a banner area, each from Facebook or AdMob per "show_ads". Listener classes
 * receive this screen, call back into the populate and inflate methods, the countdown and the
 * reward request, and share the ad_click, isPaused and isCompleted flags. On resume or back,
 * ad_click together with either isCompleted or a nonzero AdHelper.installedAppSize decides between
 * requestDiamondsTransfer and a "task is not completed" toast.
 */
package com.oblanex.tikfollow.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.ads.AdHelper;
import app.ads.AppPrefs;

import app.callbacks.ScratchAdTimer;
import app.callbacks.UpdateCoinCallback;
import app.callbacks.ScratchAdsApiCallback;
import app.callbacks.ScratchAdsBackListener;
import app.callbacks.ScratchAdsNativeAdLoadedListener;
import app.callbacks.ScratchAdsAdListener;
import app.callbacks.ScratchAdsListener;
import app.callbacks.BannerAdListener;
import app.callbacks.FbNativeAdListener;
import app.callbacks.FbNativeBannerListener;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.oblanex.tikfollow.Appcontroller;
import com.oblanex.tikfollow.R;

import java.util.ArrayList;
import java.util.List;

public class Scratch_ads_Screen extends AppCompatActivity {


    /**
     * Used as the parent when inflating Facebook views and when building AdOptionsView; nothing in
     * this class assigns it.
     */
    public NativeAdLayout nativeAdLayout;
    public UnifiedNativeAd admobNativeAd;
    /**
     * callToAction keeps the call-to-action text of the most recently populated ad from either
     * network.
     */
    public String admobNative_id="", callToAction = "",fb_native_id="";
    /**
     * Static, so the id from the last banner load, Facebook or AdMob, is shared by all instances.
     */
    public static String banner_ad_id = "";
    /**
     * Sent with postAdsClick and read on resume and on back; each reader resets it to false, so
     * one click is acted on only once.
     */
    public boolean ad_click = false;
    public String scratchId;
    public int diamond = 0;
    public String advertise, note, show_ad;
    /**
     * Milliseconds; startCountdown replaces this default from preferences.
     */
    public long startTime = 1000;
    public CountDownTimer timer;
    /**
     * isPaused makes onResume cancel the timer; isCompleted lets onResume credit without checking
     * AdHelper.installedAppSize. Both are reset once handled.
     */
    public boolean isPaused =false,isCompleted=false;
    public long delayMillis;

    public LinearLayout ad_above;
    public ImageView back_btn;
    public LinearLayout ll_ads_container;
    public TextView txt_diamond_claim, note_msg, txt_ad_status;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_scratch_ads__screen);
        txt_diamond_claim = findViewById(R.id.txt_diamonds);
        back_btn = findViewById(R.id.back);
        txt_diamond_claim.setText(AppPrefs.getDiamond());
        // Taps on the back icon go to ScratchAdsBackListener, which is bound to this screen.
        back_btn.setOnClickListener(new ScratchAdsBackListener(Scratch_ads_Screen.this));
        note = getIntent().getStringExtra("note");
        advertise = getIntent().getStringExtra("advertise");
        scratchId = getIntent().getStringExtra("scratche_id");
        // Defaults to 0 when the "Diamonds" extra is absent; this is the amount
        // requestDiamondsTransfer posts.
        diamond = getIntent().getIntExtra("Diamonds", 0);
        show_ad = getIntent().getStringExtra("show_ads");
        ll_ads_container = findViewById(R.id.ll_ads_container);
        ad_above = findViewById(R.id.ad_above);
        note_msg = findViewById(R.id.note_msg);

        note_msg.setText(note);

        // The "advertise" and "show_ads" extras must be present, since equals is called on them
        // directly. Only "native" uses the native slot; "banner" or any other value falls to the
        // banner branch.
        if (advertise.equals("native")) {
            ad_above.setVisibility(View.VISIBLE);
            ll_ads_container.setVisibility(View.GONE);

            LinearLayout flAdPlaceHolder = findViewById(R.id.flAdPlaceHolder);
            LinearLayout loading = findViewById(R.id.loading);
            // Any "show_ads" value other than "facebook" loads AdMob.
            if (show_ad.equals("facebook")) {
                loadFacebookNative(Scratch_ads_Screen.this, flAdPlaceHolder, loading);
            } else {
                loadAdmobNative(Scratch_ads_Screen.this, flAdPlaceHolder, loading);
            }
        } else {

            ll_ads_container.setVisibility(View.VISIBLE);
            ad_above.setVisibility(View.GONE);
            LinearLayout lnrBanner = findViewById(R.id.lladView);
            txt_ad_status = findViewById(R.id.txt_ads_banner);
            if (show_ad.equals("facebook")) {
                loadFacebookBanner(Scratch_ads_Screen.this, lnrBanner, txt_ad_status);
            } else {
                loadAdmobBanner(Scratch_ads_Screen.this, lnrBanner, txt_ad_status);
            }
        }
    }

    /**
     * Posts the user id, ad_click and scratchId; ScratchAdsApiCallback handles the reply.
     */
    private void requestScratchReward() {
        Appcontroller.getInstance().buildApi().postAdsClick(AppPrefs.getUserId(), ad_click, scratchId).enqueue(new ScratchAdsApiCallback(Scratch_ads_Screen.this));
    }

    @Override
    public void onResume() {


        Log.d("Ads_download_check", "onResume: ");
        // Requires timer to have been set by startCountdown before isPaused becomes true, since
        // cancel is called on it without a null check.
        if (isPaused) {
            isPaused = false; // reset
            Log.d("admobNative", "onback 2");
            timer.cancel();
        }
        Log.d("Ads_download_check", "onResume: completed"+isCompleted);
        Log.d("Ads_download_check", "onResume: click"+ad_click);
        // Clearing ad_click first means a later resume or back press does not act on the same
        // click again.
        if (ad_click) {
            ad_click = false;
            if (!isCompleted) {
                // Without the completed flag, a nonzero AdHelper.installedAppSize counts as
                // success and is zeroed so it is used once. Zero gives the toast and a call to
                // onBackPressed, where ad_click is already false, so the screen just finishes.
                if (AdHelper.installedAppSize != 0) {
                    AdHelper.installedAppSize = 0;
                    requestDiamondsTransfer();
                } else {

                    Toast.makeText(this, "Sorry! Task is not completed.", Toast.LENGTH_SHORT).show();
                    onBackPressed();
                }
            } else {

                // The completed path clears isCompleted and credits without the size check.
                isCompleted = false; // reset
                requestDiamondsTransfer();
            }
        }
        super.onResume();
    }
    /**
     * Expects AdHelper.fbNativeBannerAd to exist already, since isAdLoaded is called on it first.
     * The loading text shows and the banner stays hidden until the listener reports. A ready ad is
     * loaded again with this screen's listener attached; otherwise a new instance with the stored
     * banner id replaces it in AdHelper.
     */
    public void loadFacebookBanner(Activity context, LinearLayout lnrBanner, TextView loadingTextView) {
        loadingTextView.setVisibility(View.VISIBLE);
        lnrBanner.setVisibility(View.GONE);
        banner_ad_id = AppPrefs.getFacebookNativeBannerId();


        // Built on every call, so only the newest listener, bound to these views, is attached.
        nativeBannerListener = new FbNativeBannerListener(Scratch_ads_Screen.this,loadingTextView,lnrBanner,context);

        if (AdHelper.fbNativeBannerAd.isAdLoaded()) {
            Log.e("fbnative", "fb native banner utill loaded");
            loadingTextView.setVisibility(View.GONE);
            lnrBanner.setVisibility(View.VISIBLE);
            AdHelper.fbNativeBannerAd.loadAd(AdHelper.fbNativeBannerAd.buildLoadAdConfig().withAdListener(nativeBannerListener).build());
        } else {
            Log.e("fbnative", "fb native banner utill not loaded");
            AdHelper.fbNativeBannerAd = new NativeBannerAd(context, banner_ad_id);
            AdHelper.fbNativeBannerAd.loadAd(AdHelper.fbNativeBannerAd.buildLoadAdConfig().withAdListener(nativeBannerListener).build());
        }
    }

     /**
      * The loading view shows from the start of the request. The loaded-ad listener gets both the
      * slot and the loading view to fill, and the general ad listener gets the loading view for
      * load events.
      */
     public void loadAdmobNative(final Context context,final LinearLayout layout ,final LinearLayout loading) {
         admobNative_id = "";


        loading.setVisibility(View.VISIBLE);

        admobNative_id = AppPrefs.getAdmobNative();


        // Built with the id just read, so each call uses the current preference value.
        AdLoader.Builder builder = new AdLoader.Builder(context, admobNative_id);



        // OnUnifiedNativeAdLoadedListener implementation.
         builder.forUnifiedNativeAd(new ScratchAdsNativeAdLoadedListener (Scratch_ads_Screen.this,context,loading,layout));

        AdLoader adLoader = builder.withAdListener(new ScratchAdsAdListener(Scratch_ads_Screen.this,loading)).build();

        Log.e("admobNative", "admob Native ad to load: ");
        adLoader.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Binds every asset view to the ad view before setNativeAd, then fills the text and visibility
     * of each asset in turn.
     */
    public void populateAdmobNativeView(UnifiedNativeAd nativeAd , UnifiedNativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline is guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            // Kept for use after this method; it is set only when the ad has a call to action, so
            // an ad without one leaves the previous value in place.
            callToAction = nativeAd.getCallToAction();
            Log.d("admobNative"," Call_ads = "+nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            // A missing icon uses GONE and frees its space, while the other optional assets use
            // INVISIBLE and keep the layout fixed.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }


        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad. One will always be provided, even if the ad doesn't
        // have a video asset.
        VideoController vc = nativeAd.getVideoController();

        // Listen to video events only when the ad has a video asset.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new ScratchAdsListener(Scratch_ads_Screen.this));
        }
    }

    /**
     * START FACEBOOK NATIVE AD CODE
     */
    public NativeAdListener nativeAdListener ;
    /**
     * Both listeners are rebuilt on each load call, so each field holds the listener bound to the
     * newest views.
     */
    public NativeAdListener nativeBannerListener ;

    /**
     * Same pattern as loadFacebookBanner for the full native slot: requires AdHelper.fbNativeAd to
     * exist, reuses it with this screen's listener when ready, and otherwise replaces it with a
     * new instance for the stored native id.
     */
    private void loadFacebookNative(Activity context,LinearLayout layout,LinearLayout loading) {
        loading.setVisibility(View.VISIBLE);
        fb_native_id = AppPrefs.getFacebookNative();

        Log.d("fb_native", "online_id "+fb_native_id);

        nativeAdListener = new FbNativeAdListener(Scratch_ads_Screen.this,loading,layout,context);




        if (AdHelper.fbNativeAd.isAdLoaded()) {
            Log.d("fb_native", "scratch_fb_native loaded");
            loading.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
            AdHelper.fbNativeAd.loadAd(AdHelper.fbNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

        } else {
            Log.d("fb_native", "scratch_fb_native not loaded");
            AdHelper.fbNativeAd = new NativeAd(context, fb_native_id);
            AdHelper.fbNativeAd.loadAd(AdHelper.fbNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        }

    }

    /**
     * Unregisters the ad from any earlier view before registering it with the new one. Each call
     * adds another inflated view to the placeholder, so two calls stack two ads.
     */
    private void inflateFacebookNativeAd(Activity context, NativeAd nativeAd, LinearLayout adPlaceholder) {
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the parent only supplies layout params and addView below
        // attaches the view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_full, nativeAdLayout, false);
        adPlaceholder.addView(adView);


        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

        AdOptionsView adOptionsView = new AdOptionsView(context,nativeAd, nativeAdLayout);
        // Cleared first so the choices container holds exactly one options view, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        //set the data
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // Visibility follows hasCallToAction, while the text is set either way.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

        callToAction = nativeAd.getAdCallToAction();
        Log.d("fb_native"," Call_ads = "+nativeAd.getAdCallToAction());

        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());


        // Only the title and call-to-action are passed as clickable; the media and icon views go
        // in as their own arguments.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);



    }



    /**
     * Holds the last inflated banner view; replaced on each inflateFacebookBanner call.
     */
    public LinearLayout nativeBannerAdView;
    /**
     * Same steps as inflateFacebookNativeAd with the banner layout: unregister, inflate without
     * attaching, add to the placeholder, then register with only the icon view as media.
     */
    public void inflateFacebookBanner(NativeBannerAd nativeBannerAd, Activity context, LinearLayout adPlaceholder) {
        nativeBannerAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);
        nativeBannerAdView = (LinearLayout) inflater.inflate(R.layout.native_banner, nativeAdLayout, false);
        adPlaceholder.addView(nativeBannerAdView);



        RelativeLayout adChoicesContainer = nativeBannerAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        TextView nativeAdTitle = nativeBannerAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeBannerAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeBannerAdView.findViewById(R.id.native_ad_sponsored_label);
        com.facebook.ads.MediaView nativeAdIconView = nativeBannerAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeBannerAdView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());

        callToAction = nativeBannerAd.getAdCallToAction();
        Log.d("fbnative","banner Call_ads = "+nativeBannerAd.getAdCallToAction());

        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeBannerAd.registerViewForInteraction(
                nativeBannerAdView,
                nativeAdIconView,
                clickableViews);


    }

    /**
     * END FACEBOOK NATIVE AD CODE
     */

    /**
     * START ADMOB BANNER AD CODE
     */




        public static AdSize getAdSize(Context context) {
            // Determine the screen width (less decorations) to use for the ad width.
            Display display = ((WindowManager) context.getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
            // The ad width is the screen width in density-independent pixels, truncated: 1080 px
            // at density 2.75 gives 392.7, so 392 is passed. The returned size fits that width in
            // the current orientation.
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            int adWidth = (int) (widthPixels / density);
            // Return ad size bsed on adwidth.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
        }


    /**
     * Creates a new AdView on each call and adds it to the container before loading; the size has
     * to be set before loadAd, as the SDK requires. BannerAdListener, bound to this screen, gets
     * the status text and the container.
     */
    public void loadAdmobBanner(Activity context, LinearLayout lnrBanner, TextView loadingTextView) {
        banner_ad_id = AppPrefs.getAdmobBannerId();
        AdView mAdView = new AdView(context);
        mAdView.setAdUnitId(banner_ad_id);
        lnrBanner.addView(mAdView);

        AdRequest adRequest = new AdRequest.Builder().build();


        mAdView.setAdSize(getAdSize(context));
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new BannerAdListener(Scratch_ads_Screen.this,loadingTextView,lnrBanner));
    }

    /**
     * END ADMOB BANNER AD CODE
     */

    private void startCountdown() {
        // Seconds as text from preferences: "20" gives 20000 ms, ticked every 1000 ms by
        // ScratchAdTimer. Non-numeric text throws NumberFormatException.
        startTime = Integer.parseInt(AppPrefs.getAdsClickTime()) * 1000;

        Log.d("admobNative", "start time " + startTime);
        // Stored so onResume can cancel it when isPaused is set.
        timer = new ScratchAdTimer(Scratch_ads_Screen.this, startTime, 1000).start();

    }

    // Entry points for the listener classes, which live outside this class.
    public static void beginCountdown(Scratch_ads_Screen screen) {
        screen.startCountdown();
    }

    public static void sendScratchReward(Scratch_ads_Screen screen) {
        screen.requestScratchReward();
    }

    /**
     * Passes a loaded Facebook native ad on to inflateFacebookNativeAd for the given slot.
     */
    public static void showFacebookNativeAd(Scratch_ads_Screen screen, Activity activity, NativeAd ad, LinearLayout layout) {
        screen.inflateFacebookNativeAd(activity, ad, layout);
    }

    /**
     * Runs requestScratchReward on a worker thread and returns null; the pre and post steps only
     * call the superclass.
     */
    public class AdRewardTask extends AsyncTask {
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
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
        }


    }

    /**
     * Mirrors the not-completed branch of onResume. With ad_click set, a nonzero
     * AdHelper.installedAppSize is zeroed and credited; otherwise a toast shows and the screen
     * finishes. With no click the screen just finishes. The credit path does not finish the screen
     * here; UpdateCoinCallback gets the reply.
     */
    @Override
    public void onBackPressed() {
        if (ad_click) {
            ad_click = false;
            if (AdHelper.installedAppSize != 0) {
                AdHelper.installedAppSize = 0;
                requestDiamondsTransfer();
            } else {
                Toast.makeText(this, "Sorry! Task is not completed.", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * initAds runs first, then the scratch log with the user id, diamond and scratchId is posted.
     */
    private void requestDiamondsTransfer() {
        AdHelper.initAds(Scratch_ads_Screen.this);
        Appcontroller.getInstance().buildApi().postScratcheLog(AppPrefs.getUserId(), diamond, scratchId).enqueue(new UpdateCoinCallback(Scratch_ads_Screen.this));

    }
}
