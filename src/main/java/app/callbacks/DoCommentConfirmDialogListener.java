/*
 * Dialog button handler for the comment screen that ignores which button was pressed and passes
 * its activity to the static checkNetworkFor method.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.Do_Comment_Activity;

public class DoCommentConfirmDialogListener implements DialogInterface.OnClickListener {
    public final Do_Comment_Activity activity;

    public DoCommentConfirmDialogListener(Do_Comment_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Do_Comment_Activity.checkNetworkFor(activity);
    }
}
