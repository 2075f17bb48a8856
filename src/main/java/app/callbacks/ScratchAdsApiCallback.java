/*
 * Callback for a status request made from the ad screen. A successful HTTP reply only logs the
 * server message, and the success and non-success branches log it identically. An HTTP error or
 * transport failure shows the message in a toast. No screen state is changed.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import app.coin.model.StatusResponse;
import com.oblanex.tikfollow.Activity.Scratch_ads_Screen;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScratchAdsApiCallback implements Callback<StatusResponse> {
    public final Scratch_ads_Screen screen;

    public ScratchAdsApiCallback(Scratch_ads_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        if (response.isSuccessful()) {
            // getSuccess is used directly as the condition here, unlike the string comparison with
            // "true" in the comment and following callbacks.
            if (response.body().getSuccess()) {
                Log.d("fbnative", "click api = " + response.body().getMessage());
            } else {
                Log.d("fbnative", "click api = " + response.body().getMessage());
            }
        } else {
            Toast.makeText(screen, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable throwable) {
        Toast.makeText(screen, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
