/*
 * Exit confirmation screen with exit, cancel and rate-us buttons, each wired to its own listener
 * class, and a native ad below them. The ad network is chosen from AppPrefs.getAdsType(): "fb" or
 * "admob" pick one directly, and any other value alternates by flipping the static
 * NativeAdLoader.adsEnabled on each create. The back key is swallowed, so the screen is left only
 * through one of the buttons. The static loadNativeAd builds an AdMob native ad request for the
 * given containers.
 */
package com.oblanex.tikfollow.Activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppPrefs;
import app.ads.NativeAdLoader;
import app.callbacks.ExitClickListener;
import app.callbacks.ExitToMainClickListener;
import app.callbacks.ExitNativeAdFailedListener;
import app.callbacks.ExitNativeAdLoadedListener;
import app.coin.core.callbacks.RateUsClickListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.oblanex.tikfollow.R;

public class Exit_Activity extends AppCompatActivity {
  public LinearLayout dividerLayout;
  public LinearLayout nativeAdContainer;
  public Button exitButton;
  public Button cancelButton;
  public Button rateUsButton;
    public static NativeAd nativeAd;
    public static  UnifiedNativeAd admobNativeAd;
    public static LinearLayout adContainer,adContainerAlt;
    public static NativeAdLayout nativeAdLayout;
    /**
     * Reset on every loadNativeAd call, so an earlier unit id never carries over.
     */
    public static String adUnitId="";

    /**
     * Empty on purpose: back does nothing here, forcing a choice of button.
     */
    @Override
    public void onBackPressed() {
    }
    /**
     * The unit id comes from AppPrefs.getAdmobNative(), or from R.string.admobnativefull when that
     * is empty. The alternate container is made visible before loading; the loaded listener gets
     * both containers, while the failure listener gets only the alternate one.
     */
    public static void loadNativeAd(final Context context, LinearLayout containerAdmob, final LinearLayout containerAlt) {

        adUnitId = "";
        containerAlt.setVisibility(View.VISIBLE);
        adUnitId =  AppPrefs.getAdmobNative();
        if (adUnitId.equals(""))
            adUnitId = context.getString(R.string.admobnativefull);
        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
        builder.forUnifiedNativeAd(new ExitNativeAdLoadedListener(context,containerAlt,containerAdmob));
        AdLoader adLoader = builder.withAdListener(new ExitNativeAdFailedListener(containerAlt)).build();
        Log.e("fbnative", "admob Native ad failed to load: ");
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_exit);
        rateUsButton = findViewById(R.id.btn_rateus);
        cancelButton = findViewById(R.id.btn_cancel);
        exitButton = findViewById(R.id.btn_exit);
        dividerLayout = findViewById(R.id.llline);
        nativeAdContainer = findViewById(R.id.llnative);
        // NativeAdLoader.adsEnabled is a separate flag from AdHelper.adsEnabled, so banner and
        // native screens alternate independently.
        if (AppPrefs.getAdsType().equals("fb")) {
            NativeAdLoader.loadNativeAd(Exit_Activity.this,nativeAdContainer,dividerLayout);
        }
        else if (AppPrefs.getAdsType().equals("admob")) {
            NativeAdLoader.loadAdmobAd(Exit_Activity.this, nativeAdContainer,dividerLayout);
        }
        else {
            if (NativeAdLoader.adsEnabled) {
                NativeAdLoader.adsEnabled = false;
                NativeAdLoader.loadNativeAd(Exit_Activity.this, nativeAdContainer,dividerLayout);
            } else {
                NativeAdLoader.adsEnabled = true;
                NativeAdLoader.loadAdmobAd(Exit_Activity.this, nativeAdContainer,dividerLayout);
            }
        }
        exitButton.setOnClickListener(new ExitClickListener(Exit_Activity.this));
        cancelButton.setOnClickListener(new ExitToMainClickListener(Exit_Activity.this));
        rateUsButton.setOnClickListener(new RateUsClickListener(Exit_Activity.this));
    }
}
