/*
 * Unity ad callbacks for Learn_Activty. Both start and finish close the shared progress dialog.
 */
package app.ads;

import android.util.Log;

import com.oblanex.tikfollow.Learn_Activty;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

public class LearnUnityAdListener extends ShowAdListenerAdapter {
    public final Learn_Activty activity;

    public LearnUnityAdListener(Learn_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
        Log.d("test_check", "unity completed");
        AdHelper.dismissProgress();
        // Runs whatever finishState reports, so a skipped or failed ad still moves on to the URL
        // screen.
        Learn_Activty.openUrlScreen(this.activity);
    }

    @Override
    public void onAdStarted(String s) {
        Log.d("test_check", "unity star");
        AdHelper.dismissProgress();
    }

}
