/*
 * Confirm button for the follower request dialog: it starts the request on the activity, then
 * dismisses the dialog held in the activity's static dialog field.
 */
package app.followers.callbacks;

import android.view.View;

import com.oblanex.tikfollow.Activity.get_followers.Get_Followers_Activity;

public class ConfirmDialogListener implements View.OnClickListener {
    public final Get_Followers_Activity activity;

    public ConfirmDialogListener(Get_Followers_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Get_Followers_Activity.startFollowRequest(activity);
        Get_Followers_Activity.dialog.dismiss();
    }
}
