/*
 * Banner callback that keeps the placeholder text and the banner container in opposite states. A
 * load shows the container and hides the placeholder. A failure brings the placeholder back and
 * collapses the container with GONE, so it takes no space.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;

/**
 * Listener for the banner that loadAdmobBanner adds; placeholder and container are toggled as an
 * opposite pair.
 */
public class AdmobBannerListener extends AdListener {
    public final TextView placeholder;
    public final LinearLayout container;
    public final Activity activity;

    public AdmobBannerListener(TextView placeholder, LinearLayout container, Activity activity) {
        this.placeholder = placeholder;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Each callback sets both views, so the most recent result decides what shows.
        placeholder.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        Log.d("admob_banner", "Banner---onAdLoad: ");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        placeholder.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
        Log.d("admob_banner", "Banner---onAdFailedToLoad: " + errorCode);
    }
}
