/*
 * Load callback for the AdMob rewarded ad that WatchVideoRewardCallback requests. Both outcomes
 * only write to the log.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdListener extends RewardedAdLoadCallback {
    public final WatchVideoRewardCallback callback;

    public RewardedAdListener(WatchVideoRewardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRewardedAdLoaded() {
        // On success the loaded ad stays in the RewardedAd object that loadAd was called on, and
        // nothing here shows it.
        Log.d("test_check", "onRewardedAdLoaded: ");
    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError error) {
        // The code and message are logged separately so a failed load can be read from the log
        // alone.
        Log.d("test_check", "admob failed getCode = " + error.getCode());
        Log.d("test_check", "admob failed = " + error.getMessage());
    }
}
