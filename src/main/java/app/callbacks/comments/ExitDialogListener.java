package app.callbacks.comments;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.get_comments.Get_Comments_Activity;

/**
 * Listener for the exit dialog of the get_comments activity.  It
 * closes every activity of the task.
 */
public class ExitDialogListener implements DialogInterface.OnClickListener {
  public final Get_Comments_Activity activity;

  public ExitDialogListener(Get_Comments_Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // finishAffinity closes this activity and those below it in the task sharing its affinity.
    activity.finishAffinity();
  }
}
