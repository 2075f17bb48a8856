package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's AdSize: a(Context, widthDp) gives the anchored adaptive banner size.
 */
public class AdSize {
    private AdSize() {
    }

    public static AdSize a(Context context, int widthDp) {
        return new AdSize();
    }
}
