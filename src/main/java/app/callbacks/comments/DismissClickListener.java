package app.callbacks.comments;

import android.view.View;

import com.oblanex.tikfollow.Activity.get_comments.Confirm_Comment_page;

/**
 * Bound to the "dismiss" button inside the "request comment" dialog.
 * Simply closes the dialog.
 */
public class DismissClickListener implements View.OnClickListener {
  public final Confirm_Comment_page commentPage;

  public DismissClickListener(Confirm_Comment_page page) {
    this.commentPage = page;
  }

  @Override
  public void onClick(View v) {
    // Dismisses the static dialog of Confirm_Comment_page, not a dialog tied to commentPage.
    Confirm_Comment_page.dialog.dismiss();
  }
}
