package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import app.coin.model.StatusResponse;
import com.oblanex.tikfollow.Activity.Scratch_ads_Screen;

public class ScratchAdsApiCallback implements j.d_2<StatusResponse> {
    public final Scratch_ads_Screen screen;

    public ScratchAdsApiCallback(Scratch_ads_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void a(j.b_2<StatusResponse> b_2, j.J<StatusResponse> response) {
        if (response.e()) {
            if (response.a().isSuccess()) {
                Log.d("fbnative", "click api = " + response.a().getMessage());
            } else {
                Log.d("fbnative", "click api = " + response.a().getMessage());
            }
        } else {
            Toast.makeText(screen, "" + response.f(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(j.b_2<StatusResponse> b_2, Throwable throwable) {
        Toast.makeText(screen, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
