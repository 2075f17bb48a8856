package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's AdListener, under the names the app overrides: L() loaded,
 * onAdFailedToLoad(int), M() opened, o() clicked, K() left application, p() closed. All do nothing here.
 */
public abstract class AdListener {
    public void L() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void M() {
    }

    public void o() {
    }

    public void K() {
    }

    public void p() {
    }
}
