/*
 * Unity ad listener for the share screen. The start of playback dismisses the progress dialog, and
 * the end of playback opens the stored share target.
 */
package app.ads2;

import android.util.Log;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Share_Fragment;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

public class ShareUnityAdListener extends ShowAdListenerAdapter {
    public final Share_Fragment shareFragment;

    public ShareUnityAdListener(Share_Fragment shareFragment) {
        super();
        this.shareFragment = shareFragment;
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
        // errored ads also lead on to the target.
        AdHelper.dismissProgress();
        Share_Fragment.openTargetFrom(shareFragment);
    }
}
