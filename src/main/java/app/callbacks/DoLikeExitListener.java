/*
 * Dialog button handler that calls finishAffinity on the like screen, which finishes it and the
 * activities below it in the task that share its affinity.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.Do_Like_Activty;

public class DoLikeExitListener implements DialogInterface.OnClickListener {
    public final Do_Like_Activty activity;

    public DoLikeExitListener(Do_Like_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
