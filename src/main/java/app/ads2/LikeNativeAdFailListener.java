/*
 * Makes a given layout visible and logs the error code when a native ad fails to load. All other
 * ad events keep the base AdListener behavior.
 */
package app.ads2;

import com.google.android.gms.ads.AdListener;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

public final class LikeNativeAdFailListener extends AdListener {
    public final LinearLayout layout;

    public LikeNativeAdFailListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Nothing is hidden here; this call only makes the layout visible.
        layout.setVisibility(View.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + errorCode);
    }
}
