/*
 * AdMob listener that logs the error code and makes the given container visible when a native ad
 * fails to load.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import com.google.android.gms.ads.AdListener;

public final class NativeAdFailedListener extends AdListener {
    public final LinearLayout container;

    public NativeAdFailedListener(LinearLayout container) {
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.container.setVisibility(View.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + errorCode);
    }
}
