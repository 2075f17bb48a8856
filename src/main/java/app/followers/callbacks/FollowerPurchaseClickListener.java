/*
 * Handles a tap on a follower package. It records the package's cost and follower count on the
 * activity, then shows either a not-enough-diamonds dialog or a confirmation warning.
 */
package app.followers.callbacks;

import android.view.View;

import app.ads.RecyclerTouchListener;

import com.oblanex.tikfollow.Activity.get_followers.Get_Followers_Activity;

public class FollowerPurchaseClickListener implements RecyclerTouchListener.OnItemClickListener {
    public final Get_Followers_Activity activity;

    public FollowerPurchaseClickListener(Get_Followers_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // This is the same as position != followers.size(), so a tap at index size is ignored, for
        // example position 3 when there are 3 packages.
        if (activity.followers.size() + 1 != position + 1) {
            // Integer.parseInt throws NumberFormatException if the coin text is not a whole
            // number.
            activity.requestCost = Integer.parseInt(activity.followers.get(position).getCoin());
            activity.followerRequest = activity.followers.get(position).getRequest();
            // A cost equal to the balance is allowed: a cost of 100 with 100 diamonds reaches the
            // confirmation.
            if (activity.requestCost > activity.diamonds) {
                Get_Followers_Activity.showSuccessDialog(activity, "You have not sufficient diamonds, please collect more diamonds", false);
            } else {
                Get_Followers_Activity.showWarningFrom(activity, "Are you sure want to get " + activity.followerRequest + " followers?");
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
