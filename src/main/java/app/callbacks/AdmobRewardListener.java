package app.callbacks;

import android.util.Log;

import com.oblanex.tikfollow.Activity.WatchVideo_Activity;

public class AdmobRewardListener extends c.c.b.b.b.l.d_2 {
    public final WatchVideo_Activity activity;

    public AdmobRewardListener(WatchVideo_Activity activity) {
        this.activity = activity;
    }

    /**
     * Earning the reward only sets the flag. The reward request waits until the ad is closed.
     */
    @Override
    public void a(@b.b.H c.c.b.b.b.l.b_2 rewardItem) {
        Log.d("test_check", "admob completed = ");
        WatchVideo_Activity.setAdLoaded(activity, true);
    }

    @Override
    public void b() {
        super.b();
    }

    @Override
    public void a() {
        // The flag is cleared before the request, so one earned reward sends one request.
        if (WatchVideo_Activity.isAdLoaded(activity)) {
            WatchVideo_Activity.setAdLoaded(activity, false);
            WatchVideo_Activity.triggerRewardRequest(activity);
        }

        // A new rewarded ad is loaded on every close, rewarded or not.
        WatchVideo_Activity.triggerAdmobRewardLoad(activity);
        Log.d("test_check", "admob closed");
        WatchVideo_Activity.pauseActivity(activity);
        WatchVideo_Activity.resumeActivity(activity);
        super.a();
    }

    @Override
    public void a(c.c.b.b.b.a_2 error) {
        super.a(error);
    }
}
