/*
 * Callback for a status request made from the scratch card activity. A successful HTTP reply only
 * logs the server message, in the same way whether the body reports success or not. An HTTP error
 * or transport failure toasts its message, and nothing on the activity is changed.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import app.coin.model.StatusResponse;
import com.oblanex.tikfollow.Activity.Scratch_Card_Activity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScratchApiCallback implements Callback<StatusResponse> {
    public final Scratch_Card_Activity activity;

    public ScratchApiCallback(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        if (response.isSuccessful()) {
            // getSuccess is used directly as the condition; both branches log the same text, so
            // the outcome only shows in the log.
            if (response.body().getSuccess()) {
                Log.d("fbnative", "click api = " + response.body().getMessage());
            } else {
                Log.d("fbnative", "click api = " + response.body().getMessage());
            }
        } else {
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable throwable) {
        Toast.makeText(activity, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
