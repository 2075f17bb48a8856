package app.ads;

import android.util.Log;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

/**
 * Unity listener for showUnityRewardedVideo. Finishing hands the flow back to the callback stored
 * by showAds, with true only for a completed ad.
 */
public class RewardListener extends ShowAdListenerAdapter {

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState state) {
        Log.d("test_check", "unity completed");
        AdHelper.dismissProgress();
        // SKIPPED and ERROR both pass false, and only COMPLETED passes true.
        AdHelper.getAdCallback().onComplete(state == UnityAds.FinishState.COMPLETED);
    }

    @Override
    public void onAdStarted(String placementId) {
        Log.d("test_check", "unity star");
        AdHelper.dismissProgress();
    }
}
