/*
 * Handles Unity show events for the followers fragment. The progress indicator is dismissed when
 * the video starts and again when it finishes, and finishing opens the followers activity.
 */
package app.ads2;

import android.util.Log;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Followers_Fragment;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

public class FollowersUnityAdListener extends ShowAdListenerAdapter {
    public final Followers_Fragment fragment;

    public FollowersUnityAdListener(Followers_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
        Log.d("test_check", "unity completed");
        AdHelper.dismissProgress();
        // finishState is ignored, so the activity opens however the video ended.
        Followers_Fragment.accessOpenActivity(fragment);
    }

    @Override
    public void onAdStarted(String placementId) {
        Log.d("test_check", "unity star");
        // onAdFinished repeats this dismissal.
        AdHelper.dismissProgress();
    }
}
