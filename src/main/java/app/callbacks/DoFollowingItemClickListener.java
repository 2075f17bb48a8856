/*
 * On a row tap, records the row index, sets pendingCheck and stores the row's user id on the
 * following activity, then opens the row's user link with an ACTION_VIEW intent. Nothing happens
 * while activity.items is null, and long presses are ignored.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.ads.RecyclerTouchListener;
import com.oblanex.tikfollow.Activity.Do_Following_Activity;

public class DoFollowingItemClickListener implements RecyclerTouchListener.OnItemClickListener {
    public final Do_Following_Activity activity;

    public DoFollowingItemClickListener(Do_Following_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (activity.items != null) {
            activity.removeIndex = position;
            activity.pendingCheck = true;
            activity.targetUser = activity.items.get(position).getUserId();
            Log.d("D_following123", "click user_id = " + activity.targetUser);
            String url = activity.items.get(position).getUserLink();
            // A null link makes Uri.parse throw NullPointerException, and startActivity throws
            // when no app handles the link; either is printed and swallowed, leaving the recorded
            // fields set.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {}
}
