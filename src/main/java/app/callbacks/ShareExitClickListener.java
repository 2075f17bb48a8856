/*
 * Dialog-button handler that closes the share screen and the activities beneath it with the same
 * affinity via finishAffinity(). It ignores which button was pressed.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.Do_Share_Activity;

public class ShareExitClickListener implements DialogInterface.OnClickListener {
    public final Do_Share_Activity activity;

    public ShareExitClickListener(Do_Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finishAffinity();
    }
}
