/*
 * Countdown for the scratch card screen that keeps its flags current. Every tick sets isPaused,
 * clears isAdComplete and stores the remaining milliseconds in delayMillis. Finishing clears
 * isPaused and sets isAdComplete, which the ad close handlers read to decide the reward.
 */
package app.callbacks;

import android.os.CountDownTimer;
import android.util.Log;

import com.oblanex.tikfollow.Activity.Scratch_Card_Activity;

public class ScratchCountDownTimer extends CountDownTimer {
    public final Scratch_Card_Activity activity;

    public ScratchCountDownTimer(Scratch_Card_Activity activity, long startTime, long interval) {
        super(startTime, interval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        Log.d("admobNative", "timer : finish ");
        activity.isPaused = false;
        activity.isAdComplete = true;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Log.d("admobNative", "timer : " + millisUntilFinished);
        activity.isPaused = true;
        activity.isAdComplete = false;
        activity.delayMillis = millisUntilFinished;
    }
}
