package app.callbacks.comments;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.get_comments.Get_Comments_Activity;

/**
 * Listener for the retry button of the get_comments activity's
 * dialog.  It runs the activity's connection check again.
 */
public class RetryDialogListener implements DialogInterface.OnClickListener {
  public final Get_Comments_Activity activity;

  public RetryDialogListener(Get_Comments_Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The which argument is ignored; any button bound to this listener reruns the connection
    // check.
    Get_Comments_Activity.checkConnectionFrom(activity);
  }
}
