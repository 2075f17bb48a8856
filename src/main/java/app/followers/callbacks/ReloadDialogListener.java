/*
 * Dialog button that retries on the followers activity by calling checkConnectionFrom; the dialog
 * and button index are ignored.
 */
package app.followers.callbacks;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.get_followers.Get_Followers_Activity;

public class ReloadDialogListener implements DialogInterface.OnClickListener {
    public final Get_Followers_Activity activity;

    public ReloadDialogListener(Get_Followers_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Get_Followers_Activity.checkConnectionFrom(activity);
    }
}
