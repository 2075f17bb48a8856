package app.callbacks;

import android.widget.Toast;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.coin.model.UserFollowerResponse;
import com.oblanex.tikfollow.Activity.Do_Following_Activity;

public class DoFollowingCallback implements j.d_2<UserFollowerResponse> {
    public final Do_Following_Activity activity;
    public final int position;

    public DoFollowingCallback(Do_Following_Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void a(j.b_2<UserFollowerResponse> b_2, j.J<UserFollowerResponse> response) {
        AdHelper.dismissProgress();
        if (response.e()) {
            if (response.a().getStatus().equals("true")) {
                AppPrefs.setDiamond(response.a().getDiamond());
                activity.diamondsText.setText(AppPrefs.getDiamond());
                activity.items.remove(position);
                activity.followingAdapter.d();
                Do_Following_Activity.showSuccessDialogFor(activity);
            } else {
                Toast.makeText(activity, "" + response.a().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "" + response.f(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(j.b_2<UserFollowerResponse> b_2, Throwable throwable) {
    }
}
