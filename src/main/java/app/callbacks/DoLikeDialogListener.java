/*
 * Dialog button handler that ignores which button was pressed and runs the like screen's
 * checkConnection step again for the held activity.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.Do_Like_Activty;

public class DoLikeDialogListener implements DialogInterface.OnClickListener {
    public final Do_Like_Activty activity;

    public DoLikeDialogListener(Do_Like_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Do_Like_Activty.checkConnection(activity);
    }
}
