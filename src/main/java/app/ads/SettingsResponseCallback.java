package app.ads;

import android.util.Log;
import android.widget.Toast;

import app.coin.model.SettingResponse;
import com.oblanex.tikfollow.MainActivity;

/**
 * Saves the server settings into AppPrefs when the status is "true". Otherwise it shows the server
 * message or the error as a toast.
 */
public class SettingsResponseCallback implements j.d_2<SettingResponse> {
    public final MainActivity activity;

    public SettingsResponseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j.b_2<SettingResponse> call, j.J<SettingResponse> response) {
        // Closed first so the dialog goes away on every branch that follows.
        AdHelper.dismissProgress();
        Log.d("MainActivty", "response");
        if (response.e()) {
            Log.d("MainActivty", "response one");
            // The status is compared as the exact string "true". Any other text, including "True",
            // takes the message branch.
            if (response.a().getSetting().getStatus().equals("true")) {
                Log.d("MainActivty", "response two");
                // Each setter commits on its own, so the values are written one at a time, in this
                // order.
                AppPrefs.setUnityId(response.a().getSetting().getUnityId());
                AppPrefs.setTimeBoolen(response.a().getSetting().getTimeBoolen());
                AppPrefs.setCurrentTime(response.a().getSetting().getCurrentTime());
                AppPrefs.setDiamond(response.a().getSetting().getDiamond());
                AppPrefs.setTime(response.a().getSetting().getTime());
                AppPrefs.setLikerCoin(response.a().getSetting().getLikerCoin());
                AppPrefs.setFollowerCoin(response.a().getSetting().getFollowerCoin());
                AppPrefs.setCommentCoin(response.a().getSetting().getCommentCoin());
                AppPrefs.setShareCoin(response.a().getSetting().getShareCoin());
                AppPrefs.setPrivacy(response.a().getSetting().getPrivacy());
                AppPrefs.setRateStatus(response.a().getSetting().getRateStatus());
                AppPrefs.setPublicKey(response.a().getSetting().getPublicKey());
                AppPrefs.setAdsType(response.a().getSetting().getAdsType());
                AppPrefs.setAdsClickTime(response.a().getSetting().getAdsClickTime());
                // A value that is not numeric throws NumberFormatException here. By then the
                // earlier settings are already saved, and the ones after it keep their old values.
                AppPrefs.setAdsClick(Integer.parseInt(response.a().getSetting().getAdsClick()));
                AppPrefs.setFacebookNativeBannerId(response.a().getSetting().getFacebookNativeBannerId());
                AppPrefs.setFacebookNative(response.a().getSetting().getFacebookNative());
                AppPrefs.setFacebookInterstitialId1(response.a().getSetting().getFacebookInterstitialId1());
                AppPrefs.setFacebookRewardId(response.a().getSetting().getFacebookRewardId());
                AppPrefs.setAdmobBannerId(response.a().getSetting().getAdmobBannerId());
                AppPrefs.setAdmobNative(response.a().getSetting().getAdmobNative());
                AppPrefs.setAdmobInterstitialId(response.a().getSetting().getAdmobInterstitialId());

                Log.d("Main_Setting", "Call1" + AppPrefs.getFacebookNative());
                Log.d("Main_Setting", "Call2" + AppPrefs.getFacebookInterstitialId1());
                Log.d("Main_Setting", "Call3" + AppPrefs.getFacebookNativeBannerId());
            } else {
                // Prefixing "" makes the toast text a String, so a null message shows as "null".
                Toast.makeText(this.activity, "" + response.a().getSetting().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.activity, "" + response.f(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A transport failure closes the dialog and shows the exception message. Stored settings are
     * left unchanged.
     */
    @Override
    public void a(j.b_2<SettingResponse> call, Throwable t) {
        Log.d("MainActivty", "onFailure");
        AdHelper.dismissProgress();
        Toast.makeText(this.activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }

}
