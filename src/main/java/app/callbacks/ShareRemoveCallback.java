/*
 * Handles the server reply after the user shares the item at the stored position. A "true" success
 * field removes the item, saves and shows the returned coin balance and opens the success dialog.
 * A "false" one removes the item and toasts the response's getTiktokShare text. An unsuccessful
 * response toasts its HTTP message instead.
 */
package app.callbacks;

import android.widget.Toast;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.coin.model.UserShareResponse;
import com.oblanex.tikfollow.Activity.Do_Share_Activity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareRemoveCallback implements Callback<UserShareResponse> {
    public final Do_Share_Activity activity;
    /**
     * This is an index into activity.items, taken when the share request was sent. It is applied
     * as it stands once the reply arrives.
     */
    public final int position;

    public ShareRemoveCallback(Do_Share_Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(Call<UserShareResponse> call, Response<UserShareResponse> response) {
        AdHelper.dismissProgress();
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equals("true")) {
                // The item must come out of the same list the adapter was built over, as
                // ShareListCallback sets up, for notifyDataSetChanged to show it gone.
                activity.items.remove(position);
                AppPrefs.setDiamond(response.body().getCoin());
                // diamondsText shows the balance read back from AppPrefs right after it is saved.
                activity.diamondsText.setText(AppPrefs.getDiamond());
                activity.adapter.notifyDataSetChanged();
                Do_Share_Activity.displaySuccessDialog(activity);
            } else {
                activity.items.remove(position);
                activity.adapter.notifyDataSetChanged();
                Toast.makeText(activity, "" + response.body().getTiktokShare(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // A false response.isSuccessful() still gives feedback through a toast.
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<UserShareResponse> call, Throwable t) {
        AdHelper.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
