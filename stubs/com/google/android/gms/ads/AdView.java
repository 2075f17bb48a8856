package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the Google Mobile Ads SDK's banner AdView: loadAd(AdRequest) loads at once; posted to the main
 * looper, it shows a plain text line naming the ad and reports onAdLoaded. Clicking that text reports onAdClicked,
 * onAdOpened and onAdLeftApplication.
 */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView text = new TextView(getContext());
            text.setText("Banner ad " + adUnitId);
            text.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked();
                    listener.onAdOpened();
                    listener.onAdLeftApplication();
                }
            });
            removeAllViews();
            addView(text);
            if (listener != null) listener.onAdLoaded();
        });
    }
}
