package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdError;

/**
 * Stand-in for the Google Mobile Ads SDK's RewardedAdCallback: b() opened, a(RewardItem) reward earned, a() closed,
 * a(AdError) failed to show.
 */
public abstract class RewardedAdCallback {
    public void b() {
    }

    public abstract void a(RewardItem rewardItem);

    public void a() {
    }

    public void a(AdError error) {
    }
}
