/*
 * Runnable that logs and sets the comment activity's taskCompleted flag, reaching the activity
 * through the DurationCheckTask it was given.
 */
package app.callbacks;

import android.util.Log;

import com.oblanex.tikfollow.Activity.Do_Comment_Activity;

public class DoCommentCompletionRunnable implements Runnable {
    public final Do_Comment_Activity.DurationCheckTask task;

    public DoCommentCompletionRunnable(Do_Comment_Activity.DurationCheckTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Log.d("Do_view123", "thread completed");
        task.activity.taskCompleted = true;
    }
}
