package app.callbacks;

import android.os.CountDownTimer;
import android.view.View;

import com.oblanex.tikfollow.Activity.WatchVideo_Activity;

/**
 * Wait timer for the watch screen. Every tick stores the remaining time and refreshes the display.
 */
public class WatchVideoCountdownTimer extends CountDownTimer {
    public final WatchVideo_Activity activity;

    public WatchVideoCountdownTimer(WatchVideo_Activity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Finishing clears the running flag, shows the play button and runs the connection check.
        activity.timerRunning = false;
        activity.timeFrame.setVisibility(View.GONE);
        activity.playVideoButton.setVisibility(View.VISIBLE);
        WatchVideo_Activity.triggerConnectionCheck(activity);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.timerRunning = true;
        WatchVideo_Activity.setRemainingMillis(activity, millisUntilFinished);
        WatchVideo_Activity.triggerTimeUpdate(activity);
    }
}
