/*
 * Dialog button that retries by calling Get_Followers_List.reloadCheck on the stored list screen,
 * whichever button was pressed.
 */
package app.followers.callbacks;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.get_followers.Get_Followers_List;

public class ListReloadDialogListener implements DialogInterface.OnClickListener {
    public final Get_Followers_List list;

    public ListReloadDialogListener(Get_Followers_List list) {
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Get_Followers_List.reloadCheck(list);
    }
}
