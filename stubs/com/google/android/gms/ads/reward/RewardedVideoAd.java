package com.google.android.gms.ads.reward;

/**
 * Stand-in for the Google Mobile Ads SDK's legacy RewardedVideoAd (the app declares a field of it and never
 * creates one): isLoaded(), show().
 */
public interface RewardedVideoAd {
    boolean isLoaded();

    void show();
}
