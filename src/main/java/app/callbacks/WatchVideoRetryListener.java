/*
 * Dialog button handler that runs runCheckConnectionAndStart on the watch-video screen again,
 * whichever button was pressed.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.WatchVideo_Activity;

public class WatchVideoRetryListener implements DialogInterface.OnClickListener {
    public final WatchVideo_Activity activity;

    public WatchVideoRetryListener(WatchVideo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WatchVideo_Activity.runCheckConnectionAndStart(activity);
    }
}
