/*
 * Retry button handler for a Get_Likes_List dialog: the click reruns
 * Get_Likes_List.checkConnectionOf on the stored list screen; the dialog is not dismissed here.
 */
package app.listeners;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.get_likes.Get_Likes_List;

public class LikesListRetryDialogListener implements DialogInterface.OnClickListener
{
    public final Get_Likes_List list;

    public LikesListRetryDialogListener(Get_Likes_List list)
    {
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        Get_Likes_List.checkConnectionOf(list);
    }
}
