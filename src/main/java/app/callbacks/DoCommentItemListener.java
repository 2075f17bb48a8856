/*
 * On a row tap, records the row's position, video link and user id on the comment activity, marks
 * it as awaiting a return, then starts a new DurationCheckTask bound to that activity; long
 * presses do nothing.
 */
package app.callbacks;

import android.view.View;

import app.ads.RecyclerTouchListener;
import com.oblanex.tikfollow.Activity.Do_Comment_Activity;

// Callback: item click in do comment list
public class DoCommentItemListener implements RecyclerTouchListener.OnItemClickListener {
    public final Do_Comment_Activity activity;

    public DoCommentItemListener(Do_Comment_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // These fields are set before the task starts because the task is created with no
        // arguments and can reach the tapped row only through the activity.
        activity.pendingPosition = position;
        activity.commentUrl = activity.commentItems.get(position).getVideoLink();
        activity.targetId = activity.commentItems.get(position).getUserId();
        activity.awaitingReturn = true;
        activity.new DurationCheckTask().execute();
    }

    @Override
    public void onItemLongClick(View view, int position) {}
}
