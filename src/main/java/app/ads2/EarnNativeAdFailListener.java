/*
 * Admob listener for Earn_Fragment's native ad slot that handles only failed loads. It makes the
 * given layout visible and logs the error code.
 */
package app.ads2;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.oblanex.tikfollow.Fragment.Earn_Fragment;
import com.google.android.gms.ads.AdListener;

public class EarnNativeAdFailListener extends AdListener {
    public final Earn_Fragment earnFragment;
    public final LinearLayout layout;

    public EarnNativeAdFailListener(Earn_Fragment earnFragment, LinearLayout layout) {
        super();
        this.earnFragment = earnFragment;
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // All other callbacks keep AdListener's empty defaults, so a successful load does not
        // touch this layout.
        layout.setVisibility(View.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + errorCode);
    }
}
