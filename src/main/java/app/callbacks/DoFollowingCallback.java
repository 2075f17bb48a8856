/*
 * Handles the reply to a follow-task submission for one row of the following list, dismissing
 * progress first in every case. On a "true" success the returned coin balance is saved and shown,
 * the row at the captured position is removed, the adapter is refreshed and the success dialog
 * opens. A non-"true" reply keeps the row and toasts the server message; HTTP errors and failures
 * toast their message.
 */
package app.callbacks;

import android.widget.Toast;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.coin.model.UserFollowerResponse;
import com.oblanex.tikfollow.Activity.Do_Following_Activity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoFollowingCallback implements Callback<UserFollowerResponse> {
    public final Do_Following_Activity activity;
    /**
     * Row index captured at request time; removal relies on activity.items not shifting before the
     * reply arrives.
     */
    public final int position;

    public DoFollowingCallback(Do_Following_Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(Call<UserFollowerResponse> call, Response<UserFollowerResponse> response) {
        AdHelper.dismissProgress();
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equals("true")) {
                AppPrefs.setDiamond(response.body().getCoin());
                activity.diamondsText.setText(AppPrefs.getDiamond());
                activity.items.remove(position);
                activity.followingAdapter.notifyDataSetChanged();
                Do_Following_Activity.showSuccessDialogFor(activity);
            } else {
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<UserFollowerResponse> call, Throwable throwable) {
        AdHelper.dismissProgress();
        Toast.makeText(activity, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
