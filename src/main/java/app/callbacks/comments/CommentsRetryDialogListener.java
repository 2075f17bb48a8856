package app.callbacks.comments;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.get_comments.Get_Comments_List;

/**
 * Listener for the retry button of the comment list dialog.  It
 * calls {@link Get_Comments_List#reloadCheck}.
 */
public class CommentsRetryDialogListener implements DialogInterface.OnClickListener {
  public final Get_Comments_List list;

  public CommentsRetryDialogListener(Get_Comments_List list) {
    this.list = list;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The which argument is ignored; any button bound here reruns reloadCheck.
    Get_Comments_List.reloadCheck(list);
  }
}
