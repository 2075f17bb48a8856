/*
 * Unity ad listener for Earn_Fragment. The start of playback dismisses the progress dialog, and
 * the end of playback opens the selected activity.
 */
package app.ads2;

import android.util.Log;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Earn_Fragment;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

public class EarnUnityAdListener extends ShowAdListenerAdapter {
    public final Earn_Fragment earnFragment;

    public EarnUnityAdListener(Earn_Fragment earnFragment) {
        super();
        this.earnFragment = earnFragment;
    }

    @Override
    public void onAdStarted(String placementId) {
        Log.d("test_check", "unity star");
        AdHelper.dismissProgress();
    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
        Log.d("test_check", "unity completed");
        // The dialog is dismissed again at finish. finishState is not checked, so skipped or
        // errored ads also lead on to the activity.
        AdHelper.dismissProgress();
        Earn_Fragment.accessOpenActivity(earnFragment);
    }
}
