package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

public final class NativeAdFailedListener2 extends AdListener {
    public final LinearLayout layout;

    public NativeAdFailedListener2(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // A failed load makes the passed layout visible. The ad container is left untouched here.
        layout.setVisibility(View.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + errorCode);
    }
}
