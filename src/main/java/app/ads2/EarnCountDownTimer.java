/*
 * Countdown for Earn_Fragment. Each tick writes the remaining milliseconds back into the fragment,
 * and the end of the countdown runs the fragment's connection check.
 */
package app.ads2;

import android.os.CountDownTimer;
import android.util.Log;

import com.oblanex.tikfollow.Fragment.Earn_Fragment;

public class EarnCountDownTimer extends CountDownTimer {
    public final Earn_Fragment earnFragment;

    public EarnCountDownTimer(Earn_Fragment earnFragment, long startTimeInMilliSecond, long changeTimeInMilliSecond) {
        // Total length and tick interval go straight to CountDownTimer. For example, 60000 and
        // 1000 give about one onTick per second for a minute.
        super(startTimeInMilliSecond, changeTimeInMilliSecond);
        this.earnFragment = earnFragment;
    }

    @Override
    public void onFinish() {
        Log.d("time", " finish");
        Earn_Fragment.accessCheckConnection(earnFragment);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Log.d("time", " " + millisUntilFinished);
        Earn_Fragment.setTimeInMilliseconds(earnFragment, millisUntilFinished);
    }
}
