/*
 * Handles Unity show events for the comments fragment. The progress indicator is dismissed when
 * the video starts and again when it finishes, and finishing opens the comments screen.
 */
package app.ads2;

import android.util.Log;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Comment_Fragment;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

public class CommentUnityAdListener extends ShowAdListenerAdapter {
    public final Comment_Fragment fragment;

    public CommentUnityAdListener(Comment_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
        Log.d("test_check", "unity completed");
        AdHelper.dismissProgress();
        // finishState is not checked, so a skipped or errored video opens comments just as a
        // completed one does.
        Comment_Fragment.startCommentsScreen(fragment);
    }

    @Override
    public void onAdStarted(String placementId) {
        Log.d("test_check", "unity star");
        // onAdFinished repeats this dismissal.
        AdHelper.dismissProgress();
    }
}
