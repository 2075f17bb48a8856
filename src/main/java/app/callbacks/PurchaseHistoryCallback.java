package app.callbacks;

import android.widget.Toast;

import com.oblanex.tikfollow.Activity.New_Purchase_Activity;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.coin.model.CoinResponse;

import j.J;
import j.b_2;
import j.d_2;

public class PurchaseHistoryCallback implements d_2<CoinResponse> {
    public final New_Purchase_Activity activity;

    public PurchaseHistoryCallback(New_Purchase_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<CoinResponse> call, J<CoinResponse> response) {
        AdHelper.dismissProgress();
        // Only when e() is true is the stored diamond count replaced and the label refreshed.
        if (response.e()) {
            // The coin total is saved as its decimal string, for example 150 becomes "150". The
            // label then reads back the saved value.
            AppPrefs.setDiamond(String.valueOf(response.a().getCoin()));
            activity.diamondsText.setText(AppPrefs.getDiamond());
            Toast.makeText(activity, "" + response.a().getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "" + response.f(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b_2<CoinResponse> call, Throwable t) {
        // Failures also dismiss the progress dialog before showing the throwable's message.
        AdHelper.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
