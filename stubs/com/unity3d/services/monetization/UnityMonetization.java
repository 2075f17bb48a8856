package com.unity3d.services.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

/**
 * Stand-in for the Unity Monetization SDK's UnityMonetization: every placement is ready at once (isReady is true,
 * getPlacementContent gives a ShowAdPlacementContent); initialize(..) succeeds locally and posts
 * onPlacementContentReady for the app's placements "video" and "rewardedVideo" to the main looper.
 */
public class UnityMonetization {
    public static void initialize(Activity activity, String gameId, final IUnityMonetizationListener listener, boolean testMode) {
        if (listener == null) return;
        Handler handler = new Handler(Looper.getMainLooper());
        for (final String placementId : new String[] {"video", "rewardedVideo"}) {
            handler.post(() -> listener.onPlacementContentReady(placementId, getPlacementContent(placementId)));
        }
    }

    public static boolean isReady(String placementId) {
        return true;
    }

    public static PlacementContent getPlacementContent(String placementId) {
        return new ShowAdPlacementContent(placementId);
    }

    public enum PlacementContentState {
    }
}
