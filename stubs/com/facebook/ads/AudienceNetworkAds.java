package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Facebook Audience Network SDK's AudienceNetworkAds: initialize(Context) succeeds locally.
 */
public class AudienceNetworkAds {
    /**
     * Does nothing, unlike the SDK, which initializes itself.
     */
    public static void initialize(Context context) {
    }
}
