/*
 * Handles the reply to the request that starts a video wait. On a "true" success it saves the
 * returned coin, time and video flag, shows the new balance and starts the countdown. On a "false"
 * success field it toasts the message and shows the play button in place of the timer frame. A
 * network failure does the same as "false", using the error text.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.coin.model.UserVideoResponse;
import com.oblanex.tikfollow.Activity.WatchVideo_Activity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WatchVideoStartTimeCallback implements Callback<UserVideoResponse> {
    public final WatchVideo_Activity activity;

    public WatchVideoStartTimeCallback(WatchVideo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UserVideoResponse> call, Response<UserVideoResponse> response) {
        AdHelper.dismissProgress();
        // When response.isSuccessful() is false, only the progress dialog is dismissed and the UI stays as it
        // was.
        if (response.isSuccessful())
            if (response.body().getSuccess().equals("true")) {
                Log.d("test_check", "completed strat time");
                // All three values are saved before the countdown starts, and txt_Diamonds shows
                // the balance read back from AppPrefs.
                AppPrefs.setDiamond(response.body().getCoin());
                AppPrefs.setCurrentTime(response.body().getTime());
                AppPrefs.setTimeBoolen(response.body().getUserVideo());
                activity.txt_Diamonds.setText(AppPrefs.getDiamond());
                WatchVideo_Activity.runStartCountdown(activity);
                Log.d("test_check", "completed strat time");
            } else {
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                // Hiding frm_Time and showing play_video returns the screen to its ready state,
                // the same as onFailure does.
                activity.frm_Time.setVisibility(View.GONE);
                activity.play_video.setVisibility(View.VISIBLE);
            }
    }

    @Override
    public void onFailure(Call<UserVideoResponse> call, Throwable t) {
        AdHelper.dismissProgress();
        activity.frm_Time.setVisibility(View.GONE);
        activity.play_video.setVisibility(View.VISIBLE);
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
