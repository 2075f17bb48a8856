/*
 * Handles interstitial events for the profile fragment. A load shows the fragment's interstitial,
 * and both a failed load and a closed ad run the menu action picked in menuIndex.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Profile_Fragment;

public class ProfileAdMobListener extends AdListener {
    /**
     * Fragment whose interstitial is shown and whose selected menu action runs after the ad.
     */
    public final Profile_Fragment fragment;

    public ProfileAdMobListener(Profile_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClicked() {}

    @Override
    public void onAdLoaded() {
        // Runs before the branch, so the progress indicator is cleared whether or not the ad is
        // shown.
        AdHelper.dismissProgress();
        // When isLoaded() is false, only a log line is written and no menu action runs.
        if (Profile_Fragment.getAdmobInterstitial(fragment).isLoaded()) {
            Profile_Fragment.getAdmobInterstitial(fragment).show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdLeftApplication() {}

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdHelper.dismissProgress();
        // On failure the same menu action as in onAdClosed runs, so a missing ad still lets the
        // user go on.
        Profile_Fragment.openSelectedMenuFromAd(fragment);
    }

    @Override
    public void onAdOpened() {}

    @Override
    public void onAdClosed() {
        Profile_Fragment.openSelectedMenuFromAd(fragment);
    }
}
