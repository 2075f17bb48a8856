package com.facebook.ads.internal.api;

/**
 * Stand-in for the Facebook Audience Network SDK's BuildConfigApi: isDebug() is false.
 */
public class BuildConfigApi {
    public static boolean isDebug() {
        return false;
    }
}
