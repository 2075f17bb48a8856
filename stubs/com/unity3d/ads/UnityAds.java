package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Unity Ads SDK's UnityAds: initialize(..) succeeds locally and posts onUnityAdsReady("banner")
 * to the listener on the main looper. FinishState: how a shown ad ended.
 */
public class UnityAds {
    public static void initialize(Activity activity, String gameId, final IUnityAdsListener listener, boolean testMode) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsReady("banner"));
    }

    public enum FinishState {
        COMPLETED
    }

    public enum UnityAdsError {
    }
}
