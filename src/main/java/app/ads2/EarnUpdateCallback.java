/*
 * Retrofit callback for a coin-balance request. It always dismisses the progress dialog. On
 * success it saves the coin count, shows it, sets the rate flag to false and rebuilds
 * Earn_Fragment's view.
 */
package app.ads2;

import android.widget.Toast;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.coin.model.CoinBalance;
import com.oblanex.tikfollow.Fragment.Earn_Fragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EarnUpdateCallback implements Callback<CoinBalance> {
    public final Earn_Fragment earnFragment;

    public EarnUpdateCallback(Earn_Fragment earnFragment) {
        this.earnFragment = earnFragment;
    }

    @Override
    public void onResponse(Call<CoinBalance> call, Response<CoinBalance> response) {
        AdHelper.dismissProgress();
        if (response.isSuccessful()) {
            // The coin value is saved first, because the text view reads it back from AppPrefs.
            AppPrefs.setDiamond(response.body().getCoin());
            earnFragment.txt_userDiamond.setText(AppPrefs.getDiamond());
            AppPrefs.setBoolenRate("false");
            Earn_Fragment.accessInitView(earnFragment);
        } else {
            // A failed HTTP answer shows its message as a toast. The "" prefix turns a null
            // message into the text "null".
            Toast.makeText(earnFragment, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<CoinBalance> call, Throwable e) {
        AdHelper.dismissProgress();
        Toast.makeText(earnFragment, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
