/*
 * Button handler that closes the dialog held in the activity's static dialog field without
 * starting anything; onClick does not use the stored activity.
 */
package app.followers.callbacks;

import android.view.View;

import com.oblanex.tikfollow.Activity.get_followers.Get_Followers_Activity;

public class DismissDialogListener implements View.OnClickListener {
    public final Get_Followers_Activity activity;

    public DismissDialogListener(Get_Followers_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Get_Followers_Activity.dialog.dismiss();
    }
}
