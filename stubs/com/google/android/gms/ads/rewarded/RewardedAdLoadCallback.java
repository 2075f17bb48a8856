package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Google Mobile Ads SDK's RewardedAdLoadCallback: a() loaded, a(LoadAdError) failed to load.
 */
public abstract class RewardedAdLoadCallback {
    public void a() {
    }

    public void a(LoadAdError error) {
    }
}
