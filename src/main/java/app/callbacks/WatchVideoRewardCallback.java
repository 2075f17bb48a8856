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

/**
 * Applies server settings to the watch screen. Then it either prepares the ad SDKs or starts the
 * countdown, depending on the stored time flag.
 */
public class WatchVideoRewardCallback implements j.d_2<SettingResponse> {
    public final WatchVideo_Activity activity;

    public WatchVideoRewardCallback(WatchVideo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j.b_2<SettingResponse> call, j.J<SettingResponse> response) {
        AdHelper.dismissProgress();
        if (response.e()) {
            if (response.a().getSetting().getSuccess().equals("true")) {

                // All settings are stored before the flag check below, which reads them back from
                // AppPrefs.
                AppPrefs.setUnityId(response.a().getSetting().getUnityId());
                AppPrefs.setTimeBoolen(response.a().getSetting().getTimeBoolen());
                AppPrefs.setCurrentTime(response.a().getSetting().getCurrentTime());
                AppPrefs.setDiamond(response.a().getSetting().getCoin());
                AppPrefs.setTime(response.a().getSetting().getTime());
                //admob id get rewarded video ad id
                AppPrefs.setAdmobRewardId(response.a().getSetting().getAdmobRewardId());
                // rewardType from the settings is kept on the activity.
                activity.rewardAttempts = response.a().getSetting().getRewardType();
                Log.d("Reward_type", "Reward_type = " + activity.rewardAttempts);

                Log.d("native_id", "" + AppPrefs.getCurrentTime());
                // Only the exact string "false" shows the play button and prepares ads. Any other
                // value starts the countdown instead.
                if (AppPrefs.getTimeBoolen().equals("false")) {

                    activity.timeFrame.setVisibility(View.GONE);
                    activity.playVideoButton.setVisibility(View.VISIBLE);

                    activity.timeString = AppPrefs.getUnityId();

                    // An empty stored Unity id falls back to the built-in unity_reward_id
                    // resource.
                    if (activity.timeString.equals(""))
                        activity.timeString = activity.getString(R.string.unity_reward_id);

                    // Unity is initialized only while the rewardedVideo placement is not ready, so
                    // later responses do not initialize it again.
                    if(!UnityMonetization.isReady("rewardedVideo")) {
                        UnityServices.setDebugMode(BuildConfigApi.isDebug());
                        UnityMonetization.initialize(activity, activity.timeString, Splash_Activity.placementListener, BuildConfigApi.isDebug());
                    }

                    activity.formattedTime = AppPrefs.getAdmobRewardId();
                    Log.d("admob_reward_video", "onResponse: " + activity.formattedTime);
                    // A new rewarded ad object is built with the AdMob id stored above and loaded
                    // with a fresh request.
                    WatchVideo_Activity.setRewardedAd(activity, new c.c.b.b.b.l.c_2(activity, activity.formattedTime));
                    //load rewarded video ad
                    RewardedAdListener callback = new RewardedAdListener(this);
                    WatchVideo_Activity.getRewardedAd(activity).a(new c.c.b.b.b.e_2.a_2().a(), callback);
                } else {

                    WatchVideo_Activity.triggerCountdown(activity);

                }
            } else {
                // When response.e() is false, nothing beyond dismissing progress happens.
                Toast.makeText(activity, "" + response.a().getSetting().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void a(j.b_2<SettingResponse> call, Throwable t) {
        // On failure the timer frame is hidden and the play button shown again.
        activity.timeFrame.setVisibility(View.GONE);
        activity.playVideoButton.setVisibility(View.VISIBLE);
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
