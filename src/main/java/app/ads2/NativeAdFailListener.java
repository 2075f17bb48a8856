/*
 * Admob listener for a native ad slot that acts only on a failed load. It makes the given
 * container visible and logs the error code.
 */
package app.ads2;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import com.google.android.gms.ads.AdListener;

public final class NativeAdFailListener extends AdListener {
    public final LinearLayout layout;

    public NativeAdFailListener(LinearLayout adContainer) {
        super();
        this.layout = adContainer;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        layout.setVisibility(View.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + errorCode);
    }
}
