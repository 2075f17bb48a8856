/*
 * Dialog button that quits from the followers list screen; finishAffinity() finishes it and every
 * activity below it that shares its affinity.
 */
package app.followers.callbacks;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.get_followers.Get_Followers_List;

public class ListExitDialogListener implements DialogInterface.OnClickListener {
    public final Get_Followers_List list;

    public ListExitDialogListener(Get_Followers_List list) {
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        list.finishAffinity();
    }
}
