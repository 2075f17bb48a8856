package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Stand-in for the Unity Ads SDK's UnityBanners: setBannerListener(..); loadBanner(..) loads at once and posts
 * onUnityBannerLoaded with a plain text view naming the ad; clicking that view reports onUnityBannerClick.
 */
public class UnityBanners {
    private static IUnityBannerListener listener;

    public static void setBannerListener(IUnityBannerListener bannerListener) {
        listener = bannerListener;
    }

    public static void loadBanner(final Activity activity, final String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView view = new TextView(activity);
            view.setText("Unity banner ad " + placementId);
            view.setOnClickListener(v -> {
                if (listener != null) listener.onUnityBannerClick(placementId);
            });
            if (listener != null) listener.onUnityBannerLoaded(placementId, view);
        });
    }
}
