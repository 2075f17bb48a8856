/*
 * Unity show listener for the watch-video screen. Starting an ad dismisses the progress dialog,
 * and a finish reports the watched video through runSendCompletedVideoRequest only when the state
 * is COMPLETED.
 */
package app.callbacks;

import android.util.Log;

import com.oblanex.tikfollow.Activity.WatchVideo_Activity;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

import app.ads.AdHelper;

public class UnityRewardListener extends ShowAdListenerAdapter {
    public final WatchVideo_Activity activity;

    public UnityRewardListener(WatchVideo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState state) {
        // Any other finish state sends no request and leaves the screen unchanged.
        if (state == UnityAds.FinishState.COMPLETED) {
            Log.d("test_check", "unity completed");
            AdHelper.dismissProgress();
            WatchVideo_Activity.runSendCompletedVideoRequest(activity);
        }
    }

    @Override
    public void onAdStarted(String placementId) {
        Log.d("test_check", "unity star");
        AdHelper.dismissProgress();
    }
}
