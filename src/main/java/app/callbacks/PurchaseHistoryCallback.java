/*
 * Retrofit callback for a coin-balance response on the purchase screen. A successful response
 * stores body().getCoin() as the diamond string in AppPrefs and toasts the server message.
 * Failures toast either the HTTP message or the throwable's message.
 */
package app.callbacks;

import android.widget.Toast;

import com.oblanex.tikfollow.Activity.New_Purchase_Activity;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.coin.model.CoinResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class PurchaseHistoryCallback implements Callback<CoinResponse> {
    public final New_Purchase_Activity activity;

    public PurchaseHistoryCallback(New_Purchase_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CoinResponse> call, Response<CoinResponse> response) {
        AdHelper.dismissProgress();
        // Only when isSuccessful() is true is the stored diamond count replaced and the label refreshed.
        if (response.isSuccessful()) {
            AppPrefs.setDiamond(String.valueOf(response.body().getCoin()));
            // The label is read back from AppPrefs rather than from the response, so it shows
            // exactly what was stored. For example, a coin value of 250 is stored and shown as
            // "250".
            activity.diamondsText.setText(AppPrefs.getDiamond());
            Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<CoinResponse> call, Throwable t) {
        AdHelper.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
