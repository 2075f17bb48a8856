/*
 * Exit button handler for a Get_Likes_List dialog: finishAffinity closes this activity and every
 * activity below it with the same affinity.
 */
package app.listeners;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.get_likes.Get_Likes_List;

public class LikesListExitDialogListener implements DialogInterface.OnClickListener
{
    public final Get_Likes_List list;

    public LikesListExitDialogListener(Get_Likes_List list)
    {
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        list.finishAffinity();
    }
}
