package app.ads2;

import android.widget.Toast;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.coin.model.CoinBalance;
import com.oblanex.tikfollow.Fragment.Earn_Fragment;

/**
 * Handles the coin balance response after an earn action and refreshes the diamond count.
 */
public class EarnUpdateCallback implements j.d_2<CoinBalance> {
    public final Earn_Fragment earnFragment;

    public EarnUpdateCallback(Earn_Fragment earnFragment) {
        this.earnFragment = earnFragment;
    }

    @Override
    public void a(j.b_2<CoinBalance> call, j.J<CoinBalance> response) {
        // Progress is dismissed before branching, so it closes on both success and error
        // responses.
        AdHelper.dismissProgress();
        if (response.e()) {
            // The balance is stored before the label reads it back from AppPrefs.
            AppPrefs.setDiamond(response.a().getCoin());
            earnFragment.diamondsText.setText(AppPrefs.getDiamond());
            // The rate flag is stored as the text "false", not a boolean.
            AppPrefs.setBoolenRate("false");
            Earn_Fragment.bindViewsFor(earnFragment);
        } else {
            // The "" + concatenation turns the value into text, so null appears as "null".
            Toast.makeText(earnFragment, "" + response.f(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(j.b_2<CoinBalance> call, Throwable e) {
    }
}
