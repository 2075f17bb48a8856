/*
 * Unity ad listener for the followers activity. Progress is dismissed when the ad starts and again
 * when it finishes, after which the share-app step opens.
 */
package app.followers.callbacks;

import android.util.Log;

import app.ads.AdHelper;

import com.oblanex.tikfollow.Activity.get_followers.Get_Followers_Activity;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

public class UnityAdListener extends ShowAdListenerAdapter {
    public final Get_Followers_Activity activity;

    public UnityAdListener(Get_Followers_Activity activity) {
        this.activity = activity;
    }

    /**
     * finishState is not checked, so a skipped or errored ad also leads to the share-app step.
     */
    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
        Log.d("test_check", "unity completed");
        AdHelper.dismissProgress();
        Get_Followers_Activity.openShareAppFrom(activity);
    }

    @Override
    public void onAdStarted(String placementId) {
        Log.d("test_check", "unity star");
        AdHelper.dismissProgress();
    }
}
