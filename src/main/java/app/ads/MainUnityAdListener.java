package app.ads;

import android.util.Log;

import com.oblanex.tikfollow.MainActivity;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

/**
 * Unity ad callbacks for MainActivity. Unlike LearnUnityAdListener, finishing only closes the progress
 * dialog and does not navigate.
 */
public class MainUnityAdListener extends ShowAdListenerAdapter {
    public final MainActivity activity;

    public MainUnityAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
        Log.d("test_check", "unity completed");
        AdHelper.dismissProgress();
    }

    @Override
    public void onAdStarted(String s) {
        Log.d("test_check", "unity star");
        AdHelper.dismissProgress();
    }

}
