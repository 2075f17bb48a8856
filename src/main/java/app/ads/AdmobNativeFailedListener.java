/*
 * Failure callback for a native ad load: it makes the placeholder visible again and logs the error
 * code under the fbnative tag. Only the placeholder's visibility changes here; the ad container
 * keeps whatever it was showing.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Failure listener for NativeAdLoader.loadAdmobAd: the placeholder comes back.
 */
public final class AdmobNativeFailedListener extends AdListener {
    public final LinearLayout placeholder;
    public final Context context;
    public final LinearLayout adContainer;

    public AdmobNativeFailedListener(LinearLayout placeholder, Context context, LinearLayout adContainer) {
        this.placeholder = placeholder;
        this.context = context;
        this.adContainer = adContainer;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        placeholder.setVisibility(View.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + errorCode);
    }
}
