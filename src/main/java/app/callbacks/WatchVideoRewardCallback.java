/*
 * Applies the settings reply for the watch-video screen. A "true" success saves the Unity id,
 * video flag, current time, coin balance, time and AdMob reward id through AppPrefs, and copies
 * the reward type onto the activity. If the saved video flag is "false", the play button is shown,
 * Unity monetization is initialized unless its rewardedVideo placement is ready, and a new AdMob
 * RewardedAd is created and loaded. Any other flag starts the countdown instead. A network failure
 * hides the timer frame, shows play_video and toasts the error.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.coin.model.SettingResponse;
import com.facebook.ads.internal.api.BuildConfigApi;
import com.oblanex.tikfollow.Activity.WatchVideo_Activity;
import com.oblanex.tikfollow.R;
import com.oblanex.tikfollow.Splash_Activity;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.UnityMonetization;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class WatchVideoRewardCallback implements Callback<SettingResponse> {
    public final WatchVideo_Activity activity;

    public WatchVideoRewardCallback(WatchVideo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<SettingResponse> call, Response<SettingResponse> response) {
        AdHelper.dismissProgress();
        if (response.isSuccessful()) {
            if (response.body().getSetting().getSuccess().equals("true")) {

                // All settings are saved before the branch below, which reads the video flag,
                // Unity id and AdMob id back from AppPrefs rather than from the body.
                AppPrefs.setUnityId(response.body().getSetting().getUnityId());
                AppPrefs.setTimeBoolen(response.body().getSetting().getUserVideo());
                AppPrefs.setCurrentTime(response.body().getSetting().getCurrentTime());
                AppPrefs.setDiamond(response.body().getSetting().getCoin());
                AppPrefs.setTime(response.body().getSetting().getTime());
                //admob id get rewarded video ad id
                AppPrefs.setAdmobRewardId(response.body().getSetting().getAdmobRewardId());
                // rewardType is taken directly from the body and is not stored in AppPrefs.
                activity.rewardType = response.body().getSetting().getShowRewardVideo();
                Log.d("Reward_type", "Reward_type = " + activity.rewardType);

                Log.d("native_id", "" + AppPrefs.getCurrentTime());
                // The flag is compared as the string "false", so any other value, including
                // "true", goes to the countdown branch.
                if (AppPrefs.getTimeBoolen().equals("false")) {

                    activity.frm_Time.setVisibility(View.GONE);
                    activity.play_video.setVisibility(View.VISIBLE);

                    activity.unityRewardId = AppPrefs.getUnityId();

                    // When the saved Unity id is an empty string, the unity_reward_id string
                    // resource is used instead.
                    if (activity.unityRewardId.equals(""))
                        activity.unityRewardId = activity.getString(R.string.unity_reward_id);

                    // Initialization is skipped when the rewardedVideo placement already reports
                    // ready, so a repeat settings reply does not initialize Unity again.
                    if(!UnityMonetization.isReady("rewardedVideo")) {
                        UnityServices.setDebugMode(BuildConfigApi.isDebug());
                        UnityMonetization.initialize(activity, activity.unityRewardId, Splash_Activity.placementListener, BuildConfigApi.isDebug());
                    }

                    activity.admobRewardId = AppPrefs.getAdmobRewardId();
                    Log.d("admob_reward_video", "onResponse: " + activity.admobRewardId);
                    // Each such reply replaces the RewardedAd stored on the activity, and the load
                    // request goes to the new object.
                    WatchVideo_Activity.setRewardedAd(activity, new RewardedAd(activity, activity.admobRewardId));
                    //load rewarded video ad
                    RewardedAdListener callback = new RewardedAdListener(this);
                    // The AdRequest is built with no extra targeting, and RewardedAdListener only
                    // logs whether the load succeeds or fails.
                    WatchVideo_Activity.getRewardedAd(activity).loadAd(new AdRequest.Builder().build(), callback);
                } else {

                    WatchVideo_Activity.runStartCountdown(activity);

                }
            } else {
                // When response.isSuccessful() is false, nothing beyond dismissing progress happens.
                Toast.makeText(activity, "" + response.body().getSetting().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<SettingResponse> call, Throwable t) {
        AdHelper.dismissProgress();
        // On failure, hiding the timer frame and showing the play button leaves the screen ready
        // for a new attempt.
        activity.frm_Time.setVisibility(View.GONE);
        activity.play_video.setVisibility(View.VISIBLE);
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
