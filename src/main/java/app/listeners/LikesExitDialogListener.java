/*
 * Exit button handler for a Get_Likes_Activity dialog: finishAffinity closes this activity and
 * every activity below it with the same affinity.
 */
package app.listeners;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.get_likes.Get_Likes_Activity;

public class LikesExitDialogListener implements DialogInterface.OnClickListener
{
    public final Get_Likes_Activity activity;

    public LikesExitDialogListener(Get_Likes_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        activity.finishAffinity();
    }
}
