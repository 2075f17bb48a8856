/*
 * When an AdMob ad fails to load, this listener makes the given container visible and logs the
 * error code; it keeps no other state.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import android.view.View;
import android.widget.FrameLayout;

public final class FallbackAdListener extends AdListener {

    public final FrameLayout container;

    public FallbackAdListener(final FrameLayout container) {
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        container.setVisibility(View.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + errorCode);
    }

}
