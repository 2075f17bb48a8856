/*
 * Handles the negative button of a Get_Likes_Activity dialog by cancelling that dialog; the stored
 * activity is not touched by the click.
 */
package app.listeners;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.get_likes.Get_Likes_Activity;

public class LikesCancelDialogListener implements DialogInterface.OnClickListener
{
    public final Get_Likes_Activity activity;

    public LikesCancelDialogListener(Get_Likes_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        dialog.cancel();
    }
}
