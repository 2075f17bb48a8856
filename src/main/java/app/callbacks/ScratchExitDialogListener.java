/*
 * Dialog button handler that ignores the pressed button and calls finishAffinity, closing the
 * scratch activity and those below it sharing its affinity.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.Scratch_Activity;

public class ScratchExitDialogListener implements DialogInterface.OnClickListener {
    public final Scratch_Activity activity;

    public ScratchExitDialogListener(Scratch_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finishAffinity();            }
}
