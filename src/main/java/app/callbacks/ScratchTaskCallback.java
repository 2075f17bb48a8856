/*
 * Handles the reply to the scratch task submission, dismissing progress first. A successful HTTP
 * reply saves the returned coin balance, toasts that the task is completed and calls the
 * activity's onBackPressed. An HTTP error or transport failure only toasts its message.
 */
package app.callbacks;

import android.widget.Toast;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.coin.model.ScratcheHistory;
import com.oblanex.tikfollow.Activity.Scratch_Card_Activity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScratchTaskCallback implements Callback<ScratcheHistory> {
    public final Scratch_Card_Activity activity;

    public ScratchTaskCallback(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ScratcheHistory> call, Response<ScratcheHistory> response) {
        AdHelper.dismissProgress();
        if (response.isSuccessful()) {
            // Any exception in these steps, such as a NullPointerException from a missing body, is
            // printed and swallowed, so the toast and back navigation after it are skipped.
            try {
                AppPrefs.setDiamond(response.body().getCoin());
                Toast.makeText(activity, "Your task is completed.", Toast.LENGTH_SHORT).show();
                activity.onBackPressed();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } else {
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ScratcheHistory> call, Throwable throwable) {
        AdHelper.dismissProgress();
        Toast.makeText(activity, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
