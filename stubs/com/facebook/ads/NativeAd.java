package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the Facebook Audience Network SDK's NativeAd (see NativeAdBase); adds the body text and the
 * media-and-icon form of registerViewForInteraction.
 */
public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public String getAdBodyText() {
        return "Native ad body text";
    }

    /**
     * The icon is left empty, unlike the SDK.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
        registerViewForInteraction(view, mediaView, clickableViews);
    }
}
