/*
 * Unity show listener for the like screen. When the ad starts it dismisses the progress dialog.
 * When the ad finishes, in any finish state, it dismisses progress again and leaves the screen
 * through onBackPressed.
 */
package app.callbacks;

import android.util.Log;

import com.oblanex.tikfollow.Activity.Do_Like_Activty;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

import app.ads.AdHelper;

public class UnityAdListener extends ShowAdListenerAdapter {
    public final Do_Like_Activty activity;

    public UnityAdListener(Do_Like_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState state) {
        // The finish state is not checked, so a skipped ad leaves the screen just as a completed
        // one does.
        Log.d("test_check", "unity completed");
        AdHelper.dismissProgress();
        activity.onBackPressed();
    }

    @Override
    public void onAdStarted(String placementId) {
        Log.d("test_check", "unity star");
        AdHelper.dismissProgress();
    }
}
