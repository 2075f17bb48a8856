/*
 * Reacts to a tap on a like package: it records the package's cost and request on
 * Get_Likes_Activity, then either warns about too few diamonds or opens Confirm_Like_page with
 * both values.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ads.RecyclerTouchListener;

import com.oblanex.tikfollow.Activity.get_likes.Confirm_Like_page;
import com.oblanex.tikfollow.Activity.get_likes.Get_Likes_Activity;

public class LikeItemClickListener implements RecyclerTouchListener.OnItemClickListener
{
    public final Get_Likes_Activity activity;

    public LikeItemClickListener(Get_Likes_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position)
    {
        // The test reduces to position != likeItems.size(); with 4 items, positions 0 to 3 proceed
        // and position 4 is ignored.
        if (activity.likeItems.size() + 1 != position + 1)
        {
            activity.requestCost = Integer.parseInt(activity.likeItems.get(position).getCoin());
            activity.likeRequest = activity.likeItems.get(position).getRequest();

            // A cost equal to the balance is allowed: cost 50 with balance 50 opens the
            // confirmation screen.
            if (activity.requestCost > activity.diamondBalance)
            {
                Get_Likes_Activity.showSuccessDialogOf(activity, "You have not sufficient diamonds, please collect more diamonds");
            } else
            {
                Intent intent = new Intent(activity, Confirm_Like_page.class);
                // Confirm_Like_page receives the cost as an int extra and the request as a string.
                intent.putExtra("request_diamonds", activity.requestCost);
                intent.putExtra("request_like", activity.likeRequest);
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int position)
    {

    }
}
