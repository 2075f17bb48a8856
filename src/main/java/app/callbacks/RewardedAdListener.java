package app.callbacks;

import android.util.Log;

import c.c.b.b.b.n_2;

/**
 * Load listener for the rewarded ad. Both outcomes only log, so a failed load brings no retry or
 * UI change.
 */
public class RewardedAdListener extends c.c.b.b.b.l.e_2 {
    public final WatchVideoRewardCallback callback;

    public RewardedAdListener(WatchVideoRewardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a() {
        Log.d("test_check", "onRewardedAdLoaded: ");
    }

    @Override
    public void a(n_2 i) {
        Log.d("test_check", "admob failed getCode = " + i.b());
        Log.d("test_check", "admob failed = " + i.d());
    }
}
