/*
 * Dialog button handler that ignores the pressed button and calls finishAffinity, closing the
 * comment activity and the activities below it sharing its affinity.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.Do_Comment_Activity;

public class DoCommentExitDialogListener implements DialogInterface.OnClickListener {
    public final Do_Comment_Activity activity;

    public DoCommentExitDialogListener(Do_Comment_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finishAffinity();            }
}
