/*
 * Dialog button handler that only cancels the dialog it was clicked in; onClick does not use the
 * stored activity.
 */
package app.followers.callbacks;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.get_followers.Get_Followers_Activity;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public final Get_Followers_Activity activity;

    public CancelDialogListener(Get_Followers_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
