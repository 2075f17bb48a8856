package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

public final class NativeAdFailedListener extends c.c.b.b.b.c_2 {
    public final LinearLayout container;

    public NativeAdFailedListener(LinearLayout container) {
        this.container = container;
    }

    @Override
    public void b(int i) {
        // On a load failure this container is made visible instead of the native ad.
        this.container.setVisibility(View.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + i);
    }
}
