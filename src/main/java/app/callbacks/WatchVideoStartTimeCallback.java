package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.coin.model.UserVideoResponse;
import com.oblanex.tikfollow.Activity.WatchVideo_Activity;

/**
 * Response to starting a watch. It saves the new values and then starts the countdown.
 */
public class WatchVideoStartTimeCallback implements j.d_2<UserVideoResponse> {
    public final WatchVideo_Activity activity;

    public WatchVideoStartTimeCallback(WatchVideo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j.b_2<UserVideoResponse> call, j.J<UserVideoResponse> response) {
        AdHelper.dismissProgress();
        // When response.e() is false, only the progress dialog is dismissed and the UI stays as it
        // was.
        if (response.e())
            if (response.a().getSuccess().equals("true")) {
                Log.d("test_check", "completed strat time");
                // Balance, current time and the time flag are all saved before the countdown is
                // triggered.
                AppPrefs.setDiamond(response.a().getCoin());
                AppPrefs.setCurrentTime(response.a().getTime());
                AppPrefs.setTimeBoolen(response.a().getUserVideo());
                activity.diamondsText.setText(AppPrefs.getDiamond());
                WatchVideo_Activity.triggerCountdown(activity);
                Log.d("test_check", "completed strat time");
            } else {
                Toast.makeText(activity, "" + response.a().getMessage(), Toast.LENGTH_SHORT).show();
                // When the server refuses the start, the timer frame is hidden and the play button
                // is shown again.
                activity.timeFrame.setVisibility(View.GONE);
                activity.playVideoButton.setVisibility(View.VISIBLE);
            }
    }

    @Override
    public void a(j.b_2<UserVideoResponse> call, Throwable t) {
        AdHelper.dismissProgress();
        // A network failure restores the same UI as a refused start.
        activity.timeFrame.setVisibility(View.GONE);
        activity.playVideoButton.setVisibility(View.VISIBLE);
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
