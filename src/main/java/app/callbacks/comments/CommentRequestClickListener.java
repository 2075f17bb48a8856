package app.callbacks.comments;

import android.view.View;

import app.ads.AdHelper;

import com.oblanex.tikfollow.Activity.get_comments.Confirm_Comment_page;

/**
 * Click listener placed on the "request comment" button.  It
 * dismisses the currently visible dialog and shows ads.  The
 * {@link AfterCheckCallback} passed to {@code AdHelper.showAds} will
 * receive the completion event.
 */
public class CommentRequestClickListener implements View.OnClickListener {
  public final Confirm_Comment_page commentPage;

  public CommentRequestClickListener(Confirm_Comment_page page) {
    this.commentPage = page;
  }

  @Override
  public void onClick(View v) {
    // Closes the dialog before ads are requested; the callback reaches the page through this
    // listener's commentPage field.
    Confirm_Comment_page.dialog.dismiss();
    AdHelper.showAds(new AfterCheckCallback(this));
  }
}
