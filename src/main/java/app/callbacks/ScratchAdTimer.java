/*
 * Countdown for the scratch screen that writes its progress into the screen's public fields. Every
 * tick marks the screen paused and not completed, and stores the remaining milliseconds in
 * delayMillis. Finishing clears isPaused and sets isCompleted.
 */
package app.callbacks;

import android.os.CountDownTimer;
import android.util.Log;

import com.oblanex.tikfollow.Activity.Scratch_ads_Screen;

public class ScratchAdTimer extends CountDownTimer {
    public final Scratch_ads_Screen screen;

    public ScratchAdTimer(Scratch_ads_Screen screen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.screen = screen;
    }

    @Override
    public void onFinish() {
        Log.d("admobNative", "timer : finish ");
        screen.isPaused = false;
        screen.isCompleted = true;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Log.d("admobNative", "timer : " + millisUntilFinished);
        screen.isPaused = true;
        screen.isCompleted = false;
        screen.delayMillis = millisUntilFinished;
    }
}
