/*
 * Handles the server reply after the user acts on the like-list item at the stored position. A
 * "true" success field saves and shows the returned coin balance, removes the item and opens the
 * success dialog. A "false" one also removes the item, but shows the response's getTiktokLike text
 * in a toast.
 */
package app.callbacks;

import android.widget.Toast;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.coin.model.UserLikeResponse;
import com.oblanex.tikfollow.Activity.Do_Like_Activty;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikeRemoveCallback implements Callback<UserLikeResponse> {
    public final Do_Like_Activty activity;
    /**
     * This is an index into activity.items, taken when the request was sent. remove(position)
     * applies it as it stands once the reply arrives.
     */
    public final int position;

    public LikeRemoveCallback(Do_Like_Activty activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(Call<UserLikeResponse> call, Response<UserLikeResponse> response) {
        AdHelper.dismissProgress();
        // When response.isSuccessful() is false, only the progress dialog is dismissed.
        if (response.isSuccessful())
            if (response.body().getSuccess().equals("true")) {
                // The balance is saved first, so diamondsText shows the value read back from
                // AppPrefs.
                AppPrefs.setDiamond(response.body().getCoin());
                activity.diamondsText.setText(AppPrefs.getDiamond());
                activity.items.remove(position);
                // notifyDataSetChanged redraws the whole list because the removal changed the
                // positions of every item after this one.
                activity.likeAdapter.notifyDataSetChanged();
                Do_Like_Activty.showSuccessDialogFor(activity);
            } else {
                activity.items.remove(position);
                activity.likeAdapter.notifyDataSetChanged();
                Toast.makeText(activity, "" + response.body().getTiktokLike(), Toast.LENGTH_SHORT).show();
            }
    }

    @Override
    public void onFailure(Call<UserLikeResponse> call, Throwable t) {
        AdHelper.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
