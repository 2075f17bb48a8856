package app.followers.callbacks;

import android.widget.Toast;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.coin.model.FollowerResponse;

import com.oblanex.tikfollow.Activity.get_followers.Get_Followers_Activity;

import j.J;
import j.b_2;
import j.d_2;

public class ProcessResponseCallback implements d_2<FollowerResponse> {
    public final Get_Followers_Activity activity;

    public ProcessResponseCallback(Get_Followers_Activity activity) {
        this.activity = activity;
    }

    /**
     * Progress is dismissed first; when e() is false nothing else happens.
     */
    @Override
    public void a(b_2<FollowerResponse> call, J<FollowerResponse> response) {

        AdHelper.dismissProgress();
        if (response.e()) {

            // Success arrives as the string "true"; any other value shows the server message with
            // false.
            String success = response.a().getTiktokFollower().getSuccess();
            if (success.equals("true")) {
                String findDiamond = response.a().getTiktokFollower().getDiamond();
                // Stored first, then read back, so the label shows exactly the persisted value.
                AppPrefs.setDiamond(findDiamond);
                activity.diamondsText.setText(AppPrefs.getDiamond());
                Get_Followers_Activity.showSuccessDialog(activity, "Your follower requested process successfully", true);

            } else {
                Get_Followers_Activity.showSuccessDialog(activity, response.a().getTiktokFollower().getMessage(), false);
            }

        }
    }

    @Override
    public void a(b_2<FollowerResponse> call, Throwable t) {

        AdHelper.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();

    }
}
