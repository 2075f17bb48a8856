/*
 * Retry button handler for a Get_Likes_Activity dialog: the click reruns
 * Get_Likes_Activity.checkConnectionOf on the stored activity; the dialog itself is not dismissed
 * here.
 */
package app.listeners;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.get_likes.Get_Likes_Activity;

public class LikesRetryDialogListener implements DialogInterface.OnClickListener
{
    public final Get_Likes_Activity activity;

    public LikesRetryDialogListener(Get_Likes_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        Get_Likes_Activity.checkConnectionOf(activity);
    }
}
