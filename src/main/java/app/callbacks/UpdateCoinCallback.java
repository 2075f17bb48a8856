package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import app.ads.AppPrefs;
import app.coin.model.ScratcheHistory;
import app.ads.AdHelper;
import com.oblanex.tikfollow.Activity.Scratch_ads_Screen;

/**
 * Handles the coin update for the scratch screen. The progress dialog is dismissed first on both
 * success and failure.
 */
public class UpdateCoinCallback implements j.d_2<ScratcheHistory> {
    public final Scratch_ads_Screen screen;

    public UpdateCoinCallback(Scratch_ads_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void a(j.b_2<ScratcheHistory> call, j.J<ScratcheHistory> response) {
        AdHelper.dismissProgress();
        if (response.e()) {
            try {
                Log.d("Update_Coin_API", "onResponse:success----- ");
                // The stored diamond balance is replaced with the server's coin value, not added
                // to.
                AppPrefs.setDiamond(response.a().getCoin());
                Toast.makeText(screen, "Your task is completed.Coin add successfully.", Toast.LENGTH_SHORT).show();
                // The screen is left only after the balance is saved. Any exception here is
                // printed, and the screen stays open.
                screen.onBackPressed();
            } catch (NullPointerException ne) {
                ne.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(screen, "" + response.f(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(j.b_2<ScratcheHistory> call, Throwable t) {
        AdHelper.dismissProgress();
        Toast.makeText(screen, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
