/*
 * AdMob listener for the ad screen's native ad. A load failure makes the given layout visible. A
 * click sets ad_click and starts an AdRewardTask, and it begins the screen's countdown unless
 * callToAction is "INSTALL".
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.oblanex.tikfollow.Activity.Scratch_ads_Screen;
import com.google.android.gms.ads.AdListener;

public class ScratchAdsAdListener extends AdListener {
    public final Scratch_ads_Screen screen;
    public final LinearLayout layout;

    public ScratchAdsAdListener(Scratch_ads_Screen screen, LinearLayout layout) {
        this.screen = screen;
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        layout.setVisibility(View.VISIBLE);
        Log.e("admobNative", "admob Native ad failed to load: " + errorCode);
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Log.d("admobNative", "AdsClick");
        screen.ad_click = true;
        screen.new AdRewardTask().execute();
        // Exact, case-sensitive match: any other call-to-action text, including "Install", starts
        // the countdown.
        if (!screen.callToAction.equals("INSTALL")) {
            Scratch_ads_Screen.beginCountdown(screen);
        }
    }
}
