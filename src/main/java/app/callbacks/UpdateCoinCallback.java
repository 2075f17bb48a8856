/*
 * Handles the scratch screen's coin update reply. A successful response stores the returned coin
 * value, shows a confirmation toast and leaves the screen through onBackPressed. An unsuccessful
 * response or a network failure shows a toast with the message instead. The progress dialog is
 * dismissed first on every path.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import app.ads.AppPrefs;
import app.coin.model.ScratcheHistory;
import app.ads.AdHelper;
import com.oblanex.tikfollow.Activity.Scratch_ads_Screen;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateCoinCallback implements Callback<ScratcheHistory> {
    public final Scratch_ads_Screen screen;

    public UpdateCoinCallback(Scratch_ads_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(Call<ScratcheHistory> call, Response<ScratcheHistory> response) {
        AdHelper.dismissProgress();
        if (response.isSuccessful()) {
            // A null body raises NullPointerException at getCoin, which is caught and printed, so
            // the screen stays open and no toast appears.
            try {
                Log.d("Update_Coin_API", "onResponse:success----- ");
                AppPrefs.setDiamond(response.body().getCoin());
                Toast.makeText(screen, "Your task is completed.Coin add successfully.", Toast.LENGTH_SHORT).show();
                screen.onBackPressed();
            } catch (NullPointerException ne) {
                ne.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(screen, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ScratcheHistory> call, Throwable t) {
        AdHelper.dismissProgress();
        Toast.makeText(screen, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
