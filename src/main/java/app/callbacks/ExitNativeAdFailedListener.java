/*
 * Ad listener for the exit screen's native ad. When loading fails it makes the given layout
 * visible and logs the error code; other callbacks keep AdListener's defaults.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

public final class ExitNativeAdFailedListener extends AdListener {
    public final LinearLayout layout;

    public ExitNativeAdFailedListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        layout.setVisibility(View.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + errorCode);
    }
}
