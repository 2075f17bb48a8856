/*
 * Dialog button handler that closes the watch-video screen with finishAffinity, which also
 * finishes the activities below it in the task that share its affinity.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.WatchVideo_Activity;

public class WatchVideoExitListener implements DialogInterface.OnClickListener {
    public final WatchVideo_Activity activity;

    public WatchVideoExitListener(WatchVideo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
