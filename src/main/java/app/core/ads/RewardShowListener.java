/*
 * Unity Ads show callbacks for the splash screen: when playback starts the progress dialog is
 * hidden, and when the ad ends it is hidden again before Splash_Activity's static helper opens the
 * main screen.
 */
package app.core.ads;

import android.util.Log;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Splash_Activity;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

/**
 * Unity ad callbacks for Splash_Activity. Finishing opens MainActivity.
 */
public class RewardShowListener extends ShowAdListenerAdapter {
    public final Splash_Activity activity;

    public RewardShowListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
        Log.d("test_check", "unity completed");
        AdHelper.dismissProgress();
        // finishState is not read, so skipped, failed and completed ads all advance alike.
        Splash_Activity.startMainActivity(this.activity);
    }

    @Override
    public void onAdStarted(String placementId) {
        Log.d("test_check", "unity star");
        AdHelper.dismissProgress();
    }
}
