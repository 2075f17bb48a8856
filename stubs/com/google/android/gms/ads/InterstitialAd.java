package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd: loadAd(AdRequest) loads at once (onAdLoaded posted to
 * the main looper). Showing opens a plain dialog naming the ad and reports onAdOpened; "Click ad" reports onAdClicked
 * and onAdLeftApplication, "Close ad" closes it and reports onAdClosed.
 */
public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("Interstitial ad")
                .setMessage(adUnitId)
                .setCancelable(false)
                .setPositiveButton("Click ad", null)
                .setNegativeButton("Close ad", (d, which) -> {
                    if (listener != null) listener.onAdClosed();
                })
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
                listener.onAdLeftApplication();
            }
        });
        if (listener != null) listener.onAdOpened();
    }
}
