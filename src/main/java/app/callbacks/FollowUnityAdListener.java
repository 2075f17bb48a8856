package app.callbacks;

import android.util.Log;

import app.ads.AdHelper;

import com.oblanex.tikfollow.Activity.Do_Following_Activity;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

/**
 * Unity ad listener used on the "do follow" screen.  Identical in
 * spirit to {@link app.callbacks.comments.CommentAdListener} but tied to the
 * {@link Do_Following_Activity}.
 */
public class FollowUnityAdListener extends ShowAdListenerAdapter {
  public final Do_Following_Activity activity;

  public FollowUnityAdListener(Do_Following_Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
    Log.d("test_check", "unity completed");
    AdHelper.dismissProgress();
    // Every finish state, including skipped or errored, leaves the screen via onBackPressed.
    activity.onBackPressed();
  }

  @Override
  public void onAdStarted(String placementId) {
    Log.d("test_check", "unity star");
    // Also dismissed at start, so the dialog is gone whichever callback arrives first.
    AdHelper.dismissProgress();
  }
}
