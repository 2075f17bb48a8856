/*
 * Handles the reply to a follower request. On success the returned coin total is saved to AppPrefs
 * and shown, followed by a success dialog. Otherwise the server's message appears in a dialog
 * flagged false. A network failure toasts the exception message.
 */
package app.followers.callbacks;

import android.widget.Toast;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.coin.model.FollowerResponse;

import com.oblanex.tikfollow.Activity.get_followers.Get_Followers_Activity;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class ProcessResponseCallback implements Callback<FollowerResponse> {
    public final Get_Followers_Activity activity;

    public ProcessResponseCallback(Get_Followers_Activity activity) {
        this.activity = activity;
    }

    /**
     * Progress is dismissed first; when isSuccessful() is false nothing else happens.
     */
    @Override
    public void onResponse(Call<FollowerResponse> call, Response<FollowerResponse> response) {

        AdHelper.dismissProgress();
        if (response.isSuccessful()) {

            // Success is read from the nested tiktok follower object, and only the exact string
            // "true" passes.
            String success = response.body().getTiktokFollower().getSuccess();
            if (success.equals("true")) {
                String findDiamond = response.body().getTiktokFollower().getCoin();
                AppPrefs.setDiamond(findDiamond);
                // The label reads the value back from AppPrefs instead of using findDiamond, so it
                // shows what was just stored.
                activity.diamondsText.setText(AppPrefs.getDiamond());
                Get_Followers_Activity.showSuccessDialog(activity, "Your follower requested process successfully", true);

            } else {
                Get_Followers_Activity.showSuccessDialog(activity, response.body().getTiktokFollower().getMessage(), false);
            }

        }
    }

    @Override
    public void onFailure(Call<FollowerResponse> call, Throwable t) {

        AdHelper.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();

    }
}
