package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the Google Mobile Ads SDK's RewardedAd: loadAd(AdRequest, callback) loads at once (onRewardedAdLoaded
 * posted to the main looper); show(Activity, callback) opens a plain dialog naming the ad and reports
 * onRewardedAdOpened; "Close ad" reports the reward (onUserEarnedReward), then onRewardedAdClosed. "Click ad" has no callback to report.
 */
public class RewardedAd {
    private final String adUnitId;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request, final RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            callback.onRewardedAdLoaded();
        });
    }

    public void show(Activity activity, final RewardedAdCallback callback) {
        loaded = false;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Rewarded ad")
                .setMessage(adUnitId)
                .setCancelable(false)
                .setPositiveButton("Click ad", null)
                .setNegativeButton("Close ad", (d, which) -> {
                    callback.onUserEarnedReward(new RewardItem() { });
                    callback.onRewardedAdClosed();
                })
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> { });
        callback.onRewardedAdOpened();
    }
}
