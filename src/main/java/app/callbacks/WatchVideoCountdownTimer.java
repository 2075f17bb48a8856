/*
 * Drives the watch-video screen's wait. Each tick marks countDownStarted, stores the remaining
 * time on the activity and refreshes the time text. At the end it clears the flag, hides the
 * frm_Time frame, shows play_video and runs runCheckConnectionAndStart.
 */
package app.callbacks;

import android.os.CountDownTimer;
import android.view.View;

import com.oblanex.tikfollow.Activity.WatchVideo_Activity;

public class WatchVideoCountdownTimer extends CountDownTimer {
    public final WatchVideo_Activity activity;

    public WatchVideoCountdownTimer(WatchVideo_Activity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.countDownStarted = false;
        activity.frm_Time.setVisibility(View.GONE);
        activity.play_video.setVisibility(View.VISIBLE);
        WatchVideo_Activity.runCheckConnectionAndStart(activity);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.countDownStarted = true;
        // The time is stored before runUpdateTimeText runs, so the text shows this tick's
        // remaining milliseconds.
        WatchVideo_Activity.setTimeInMillis(activity, millisUntilFinished);
        WatchVideo_Activity.runUpdateTimeText(activity);
    }
}
