/*
 * Rewarded-ad load callback for the watch-video screen that only logs. A successful load writes
 * one debug line, and a failure logs the LoadAdError's code and its message.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import com.oblanex.tikfollow.Activity.WatchVideo_Activity;

public class RewardedAdReloadListener extends RewardedAdLoadCallback {
    public final WatchVideo_Activity activity;

    public RewardedAdReloadListener(WatchVideo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardedAdLoaded() {
        Log.d("test_check", "admob onRewardedAdLoaded ");
    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError error) {
        Log.d("test_check", "admob failed getCode = " + error.getCode());
        Log.d("test_check", "admob failed = " + error.getMessage());
    }
}
