package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import c.c.b.b.b.c_2;

public final class NativeAdFailedListener2 extends c_2 {
    public final LinearLayout layout;

    public NativeAdFailedListener2(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void b(int errorCode) {
        // A failed load makes the passed layout visible. The ad container is left untouched here.
        layout.setVisibility(View.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + errorCode);
    }
}
