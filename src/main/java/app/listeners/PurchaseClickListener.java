/*
 * Moves from Get_Likes_Activity to New_Purchase_Activity: the click first dismisses the dialog
 * held in the static Get_Likes_Activity.dialog field, then starts the purchase screen; the current
 * activity is not finished.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.oblanex.tikfollow.Activity.New_Purchase_Activity;
import com.oblanex.tikfollow.Activity.get_likes.Get_Likes_Activity;

public class PurchaseClickListener implements View.OnClickListener
{
    public final Get_Likes_Activity activity;

    public PurchaseClickListener(Get_Likes_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Get_Likes_Activity.dialog.dismiss();
        Intent intent = new Intent(activity, New_Purchase_Activity.class);
        activity.startActivity(intent);
    }
}
