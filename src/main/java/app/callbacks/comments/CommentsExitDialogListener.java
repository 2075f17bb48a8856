package app.callbacks.comments;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.get_comments.Get_Comments_List;

/**
 * Listener for the exit dialog triggered from the comment list
 * activity.  It closes every activity of the task.
 */
public class CommentsExitDialogListener implements DialogInterface.OnClickListener {
  public final Get_Comments_List list;

  public CommentsExitDialogListener(Get_Comments_List list) {
    this.list = list;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // finishAffinity closes this activity and those below it in the task sharing its affinity.
    list.finishAffinity();
  }
}
