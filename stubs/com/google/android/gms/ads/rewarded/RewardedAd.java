package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the Google Mobile Ads SDK's RewardedAd: a(AdRequest, callback) (loadAd) loads at once (callback a()
 * posted to the main looper), e() = isLoaded, a(Activity, callback) (show) opens a plain dialog naming the ad and
 * reports b(); "Close ad" reports the reward a(RewardItem), then a() (closed). "Click ad" has no callback to report.
 */
public class RewardedAd {
    private final String adUnitId;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean e() {
        return loaded;
    }

    public void a(AdRequest request, final RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            callback.a();
        });
    }

    public void a(Activity activity, final RewardedAdCallback callback) {
        loaded = false;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Rewarded ad")
                .setMessage(adUnitId)
                .setCancelable(false)
                .setPositiveButton("Click ad", null)
                .setNegativeButton("Close ad", (d, which) -> {
                    callback.a(new RewardItem() { });
                    callback.a();
                })
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> { });
        callback.b();
    }
}
