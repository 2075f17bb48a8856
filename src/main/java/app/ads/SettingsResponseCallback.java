/*
 * Applies the server settings response for MainActivity. The progress dialog closes first. On
 * success, each setting field is copied into AppPrefs: Unity and ad network ids, ads type and
 * click values, coin rates, times, privacy text, rate message, public key and diamonds. The
 * AppPrefs getters return these values from then on. A server refusal, an HTTP error or a network
 * failure is shown as a toast with the message it carries.
 */
package app.ads;

import android.util.Log;
import android.widget.Toast;

import app.coin.model.SettingResponse;
import com.oblanex.tikfollow.MainActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsResponseCallback implements Callback<SettingResponse> {
    public final MainActivity activity;

    public SettingsResponseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<SettingResponse> call, Response<SettingResponse> response) {
        // First in onResponse, so the dialog closes whichever branch follows.
        AdHelper.dismissProgress();
        Log.d("MainActivty", "response");
        if (response.isSuccessful()) {
            Log.d("MainActivty", "response one");
            // The success flag is a string and must equal "true" exactly.
            if (response.body().getSetting().getSuccess().equals("true")) {
                Log.d("MainActivty", "response two");
                // Each of the 22 setters from here on commits separately; if one step throws, the
                // values saved before it stay saved.
                AppPrefs.setUnityId(response.body().getSetting().getUnityId());
                AppPrefs.setTimeBoolen(response.body().getSetting().getUserVideo());
                AppPrefs.setCurrentTime(response.body().getSetting().getCurrentTime());
                // The server coin field becomes the stored diamond count as-is, replacing any
                // earlier value.
                AppPrefs.setDiamond(response.body().getSetting().getCoin());
                AppPrefs.setTime(response.body().getSetting().getTime());
                AppPrefs.setLikerCoin(response.body().getSetting().getLikeCoin());
                AppPrefs.setFollowerCoin(response.body().getSetting().getFollowerCoin());
                AppPrefs.setCommentCoin(response.body().getSetting().getCommentCoin());
                AppPrefs.setShareCoin(response.body().getSetting().getShareCoin());
                AppPrefs.setPrivacy(response.body().getSetting().getPrivacyPolicy());
                AppPrefs.setRateStatus(response.body().getSetting().getRateMsg());
                AppPrefs.setPublicKey(response.body().getSetting().getPublicKey());
                AppPrefs.setAdsType(response.body().getSetting().getShowAdsType());
                AppPrefs.setAdsClickTime(response.body().getSetting().getAdsClickTime());
                // parseInt throws NumberFormatException for text that is not a whole number, such
                // as "" or "5.0". It is not caught here, so the ad ids after this line would then
                // not be saved.
                AppPrefs.setAdsClick(Integer.parseInt(response.body().getSetting().getAdsClick()));
                AppPrefs.setFacebookNativeBannerId(response.body().getSetting().getFacebookNativeBannerId());
                AppPrefs.setFacebookNative(response.body().getSetting().getFacebookNative());
                // The server's single Facebook interstitial id goes to slot 1; slot 2 is not
                // touched here.
                AppPrefs.setFacebookInterstitialId1(response.body().getSetting().getFacebookInterstitialId());
                AppPrefs.setFacebookRewardId(response.body().getSetting().getFacebookRewardId());
                AppPrefs.setAdmobBannerId(response.body().getSetting().getAdmobBannerId());
                AppPrefs.setAdmobNative(response.body().getSetting().getAdmobNative());
                AppPrefs.setAdmobInterstitialId(response.body().getSetting().getAdmobInterstitialId());

                // Reads the values back from AppPrefs, so the log shows what was stored.
                Log.d("Main_Setting", "Call1" + AppPrefs.getFacebookNative());
                Log.d("Main_Setting", "Call2" + AppPrefs.getFacebookInterstitialId1());
                Log.d("Main_Setting", "Call3" + AppPrefs.getFacebookNativeBannerId());
            } else {
                // Server-side refusal; "" + turns a null message into the text "null".
                Toast.makeText(this.activity, "" + response.body().getSetting().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // response.message() is the HTTP reason phrase, e.g. "Not Found" for 404, and may be
            // empty.
            Toast.makeText(this.activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<SettingResponse> call, Throwable t) {
        Log.d("MainActivty", "onFailure");
        // Closes the dialog on network failures too, so it never stays open.
        AdHelper.dismissProgress();
        Toast.makeText(this.activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }

}
