/*
 * Admob listener for the share screen's native slot that acts only on a failed load. It makes the
 * given container visible and logs the error code.
 */
package app.ads2;

import com.google.android.gms.ads.AdListener;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

public final class ShareNativeAdFailListener extends AdListener {
    public final LinearLayout layout;

    public ShareNativeAdFailListener(LinearLayout adContainer) {
        super();
        this.layout = adContainer;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        layout.setVisibility(View.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + errorCode);
    }
}
