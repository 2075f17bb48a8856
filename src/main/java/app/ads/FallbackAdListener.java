package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public final class FallbackAdListener extends c.c.b.b.b.c_2 {

    public final FrameLayout container;

    public FallbackAdListener(final FrameLayout container) {
        this.container = container;
    }

    @Override
    public void b(int i) {
        container.setVisibility(View.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + i);
    }

}
