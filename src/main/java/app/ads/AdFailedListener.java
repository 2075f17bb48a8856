package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.oblanex.tikfollow.Url_Activity;

/**
 * Native ad load listener on the URL screen that reacts only to a load failure.
 */
public class AdFailedListener extends AdListener {
    public final Url_Activity activity;
    public final LinearLayout layout;

    public AdFailedListener(Url_Activity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    /**
     * Only failure is overridden. The layout is made visible and the error code is logged under
     * "fbnative".
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        layout.setVisibility(View.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + errorCode);
    }
}
