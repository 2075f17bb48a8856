/*
 * Click handler that forwards any click on its view to the ad screen's onBackPressed, so it
 * behaves like the system back action.
 */
package app.callbacks;

import android.view.View;

import com.oblanex.tikfollow.Activity.Scratch_ads_Screen;

public class ScratchAdsBackListener implements View.OnClickListener {
    public final Scratch_ads_Screen screen;

    public ScratchAdsBackListener(Scratch_ads_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.onBackPressed();
    }
}
