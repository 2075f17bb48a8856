package app.callbacks.comments;

import android.util.Log;

import app.ads.AdHelper;

import com.oblanex.tikfollow.Activity.get_comments.Confirm_Comment_page;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

/**
 * Unity ad listener used on the comment‑request screen.  It dismisses
 * the shared progress dialog and invokes the page's share routine
 * when the video finishes.
 */
public class CommentAdListener extends ShowAdListenerAdapter {
  public final Confirm_Comment_page commentPage;

  public CommentAdListener(Confirm_Comment_page page) {
    this.commentPage = page;
  }

  @Override
  public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
    Log.d("test_check", "unity completed");
    AdHelper.dismissProgress();
    // Every finish state, skipped or errored included, continues to the share routine.
    Confirm_Comment_page.runOpenShareApp(commentPage);
  }

  @Override
  public void onAdStarted(String placementId) {
    Log.d("test_check", "unity star");
    // Dismissed on start too, so the dialog is gone whichever callback arrives first.
    AdHelper.dismissProgress();
  }
}
