package app.callbacks.comments;

import app.ads.AdHelper;

import com.oblanex.tikfollow.Activity.get_comments.Confirm_Comment_page;

/**
 * Called after the ad flow started by {@link CommentRequestClickListener}
 * completes; whatever the result, the page continues with its share
 * routine.
 */
public class AfterCheckCallback implements AdHelper.AdCallback {
  public final CommentRequestClickListener listener;

  public AfterCheckCallback(CommentRequestClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onComplete(boolean rewardReceived) {
    // rewardReceived is ignored; the share routine runs whether or not a reward was granted.
    Confirm_Comment_page.runOpenShareApp(listener.commentPage);
  }
}
