/*
 * Dialog-button handler for the share screen that calls Do_Share_Activity.retryFetch. It ignores
 * which button was pressed.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.Do_Share_Activity;

public class ShareConfirmClickListener implements DialogInterface.OnClickListener {
    public final Do_Share_Activity activity;

    public ShareConfirmClickListener(Do_Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Do_Share_Activity.retryFetch(activity);
    }
}
