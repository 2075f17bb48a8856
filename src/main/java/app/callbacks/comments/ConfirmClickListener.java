package app.callbacks.comments;

import android.view.View;

import com.oblanex.tikfollow.Activity.get_comments.Confirm_Comment_page;

/**
 * Attached to the confirm button of the "request comment" dialog.  When
 * clicked the page starts its comment-sending routine and the dialog
 * closes.
 */
public class ConfirmClickListener implements View.OnClickListener {
  public final Confirm_Comment_page commentPage;

  public ConfirmClickListener(Confirm_Comment_page page) {
    this.commentPage = page;
  }

  @Override
  public void onClick(View v) {
    // The send routine starts before the dialog closes; dialog is static, so whichever
    // dialog it holds closes.
    Confirm_Comment_page.runSendCommentRequest(commentPage);
    Confirm_Comment_page.dialog.dismiss();
  }
}
