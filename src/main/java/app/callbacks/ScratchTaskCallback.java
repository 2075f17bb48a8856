package app.callbacks;

import android.widget.Toast;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.coin.model.ScratcheHistory;
import com.oblanex.tikfollow.Activity.Scratch_Card_Activity;

public class ScratchTaskCallback implements j.d_2<ScratcheHistory> {
    public final Scratch_Card_Activity activity;

    public ScratchTaskCallback(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j.b_2<ScratcheHistory> b_2, j.J<ScratcheHistory> response) {
        AdHelper.dismissProgress();
        if (response.e()) {
            try {
                AppPrefs.setDiamond(response.a().getDiamond());
                Toast.makeText(activity, "Your task is completed.", Toast.LENGTH_SHORT).show();
                activity.onBackPressed();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } else {
            Toast.makeText(activity, "" + response.f(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(j.b_2<ScratcheHistory> b_2, Throwable throwable) {
        AdHelper.dismissProgress();
        Toast.makeText(activity, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
