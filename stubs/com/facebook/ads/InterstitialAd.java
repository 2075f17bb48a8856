/*
 * Fakes interstitial loading and display for tests on the main looper. Unlike the Audience Network
 * SDK, which reports load failures through onError and shown ads through onLoggingImpression, this
 * stub never calls either of them, so a listener's failure and impression paths are never run.
 */
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Facebook Audience Network SDK's InterstitialAd: loadAd() / loadAd(config) loads at once
 * (onAdLoaded posted to the main looper; a second call while loading only updates the listener); isAdLoaded();
 * show() opens a plain dialog naming the ad and reports onInterstitialDisplayed; "Click ad" reports onAdClicked,
 * "Close ad" closes it and reports onInterstitialDismissed.
 */
public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loading, loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        loadAd();
    }

    public void loadAd() {
        if (loading) return;
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            loaded = true;
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("Facebook interstitial ad")
                .setMessage(placementId)
                .setCancelable(false)
                .setPositiveButton("Click ad", null)
                .setNegativeButton("Close ad", (d, which) -> {
                    if (listener != null) listener.onInterstitialDismissed(this);
                })
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(this);
        });
        if (listener != null) listener.onInterstitialDisplayed(this);
        return true;
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static class InterstitialLoadAdConfig {
        private final InterstitialAdListener listener;

        private InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
