/*
 * Handles the events of a shown AdMob rewarded ad for the watch-video screen. Earning the reward
 * sets the activity's ad-loading flag to true, and closing the ad reads that flag to decide
 * whether to report a completed video. Every close also requests the next rewarded ad and then
 * runs the activity's pause and resume steps, in that order.
 */
package app.callbacks;

import android.util.Log;

import com.oblanex.tikfollow.Activity.WatchVideo_Activity;
import androidx.annotation.NonNull;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public class AdmobRewardListener extends RewardedAdCallback {
    public final WatchVideo_Activity activity;

    public AdmobRewardListener(WatchVideo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        Log.d("test_check", "admob completed = ");
        WatchVideo_Activity.setAdLoading(activity, true);
    }

    @Override
    public void onRewardedAdOpened() {
        super.onRewardedAdOpened();
    }

    @Override
    public void onRewardedAdClosed() {
        // The flag is set true by onUserEarnedReward. Clearing it before the request keeps a later
        // close of the same showing from reporting the reward a second time.
        if (WatchVideo_Activity.isAdLoading(activity)) {
            WatchVideo_Activity.setAdLoading(activity, false);
            WatchVideo_Activity.runSendCompletedVideoRequest(activity);
        }

        // This runs whether or not a reward was earned, so a new ad is requested even after the
        // user closes early.
        WatchVideo_Activity.runLoadAdmobRewardedAd(activity);
        Log.d("test_check", "admob closed");
        WatchVideo_Activity.callOnPause(activity);
        WatchVideo_Activity.callOnResume(activity);
        super.onRewardedAdClosed();
    }

    @Override
    public void onRewardedAdFailedToShow(AdError error) {
        super.onRewardedAdFailedToShow(error);
    }
}
