package app.callbacks;

import android.util.Log;

import c.c.b.b.b.l.e_2;
import c.c.b.b.b.n_2;

import com.oblanex.tikfollow.Activity.WatchVideo_Activity;

/**
 * Rewarded-ad load callbacks that only log. Neither success nor failure changes any state of the
 * activity.
 */
public class RewardedAdListener2 extends e_2 {
    public final WatchVideo_Activity activity;

    public RewardedAdListener2(WatchVideo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        Log.d("test_check", "admob onRewardedAdLoaded ");
    }

    @Override
    public void a(n_2 error) {
        Log.d("test_check", "admob failed getCode = " + error.b());
        Log.d("test_check", "admob failed = " + error.d());
    }
}
