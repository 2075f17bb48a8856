/*
 * Dialog button that quits: finishAffinity() finishes the followers activity and every activity
 * below it in the task that shares its affinity.
 */
package app.followers.callbacks;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.get_followers.Get_Followers_Activity;

public class ExitDialogListener implements DialogInterface.OnClickListener {
    public final Get_Followers_Activity activity;

    public ExitDialogListener(Get_Followers_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
