package app.listeners;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.get_likes.Get_Likes_List;

public class LinksRetryDialogListener implements DialogInterface.OnClickListener
{
    public final Get_Likes_List list;

    public LinksRetryDialogListener(Get_Likes_List list)
    {
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        // Repeats the connection check for this list screen.
        Get_Likes_List.checkConnectionOf(list);
    }
}
