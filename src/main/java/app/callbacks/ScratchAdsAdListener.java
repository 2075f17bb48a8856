package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.oblanex.tikfollow.Activity.Scratch_ads_Screen;

public class ScratchAdsAdListener extends c.c.b.b.b.c_2 {
    public final Scratch_ads_Screen screen;
    public final LinearLayout layout;

    public ScratchAdsAdListener(Scratch_ads_Screen screen, LinearLayout layout) {
        this.screen = screen;
        this.layout = layout;
    }

    @Override
    public void b(int i) {
        layout.setVisibility(View.VISIBLE);
        Log.e("admobNative", "admob Native ad failed to load: " + i);
    }

    @Override
    public void o() {
        super.o();
        Log.d("admobNative", "AdsClick");
        screen.clickedAd = true;
        screen.new AdClickTask().execute();
        if (!screen.callToAction.equals("INSTALL")) {
            Scratch_ads_Screen.runCountdown(screen);
        }
    }
}
