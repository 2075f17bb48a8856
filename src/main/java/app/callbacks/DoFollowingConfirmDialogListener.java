/*
 * Dialog button handler that ignores which button was pressed and passes the following activity to
 * its static checkConnection method.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.Do_Following_Activity;

public class DoFollowingConfirmDialogListener implements DialogInterface.OnClickListener {
    public final Do_Following_Activity activity;

    public DoFollowingConfirmDialogListener(Do_Following_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Do_Following_Activity.checkConnection(activity);
    }
}
