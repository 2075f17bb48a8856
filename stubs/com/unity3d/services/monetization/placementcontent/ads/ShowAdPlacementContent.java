package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;
import android.app.AlertDialog;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

/**
 * Stand-in for the Unity Monetization SDK's ShowAdPlacementContent: show(..) opens a plain dialog naming the ad and
 * reports onAdStarted; "Close ad" closes it and reports onAdFinished(COMPLETED). "Click ad" has no callback to report.
 */
public class ShowAdPlacementContent extends PlacementContent {
    public ShowAdPlacementContent(String placementId) {
        super(placementId);
    }

    public void show(Activity activity, final ShowAdListenerAdapter listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Unity ad")
                .setMessage(placementId)
                .setCancelable(false)
                .setPositiveButton("Click ad", null)
                .setNegativeButton("Close ad", (d, which) -> {
                    if (listener != null) listener.onAdFinished(placementId, UnityAds.FinishState.COMPLETED);
                })
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> { });
        if (listener != null) listener.onAdStarted(placementId);
    }
}
