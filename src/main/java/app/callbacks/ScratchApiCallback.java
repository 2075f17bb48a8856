package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import app.coin.model.StatusResponse;
import com.oblanex.tikfollow.Activity.Scratch_Card_Activity;

public class ScratchApiCallback implements j.d_2<StatusResponse> {
    public final Scratch_Card_Activity activity;

    public ScratchApiCallback(Scratch_Card_Activity activity) {
        this.activity = activity;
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
            Toast.makeText(activity, "" + response.f(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(j.b_2<StatusResponse> b_2, Throwable throwable) {
        Toast.makeText(activity, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
