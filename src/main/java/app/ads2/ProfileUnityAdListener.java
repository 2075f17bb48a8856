/*
 * Handles Unity show events for the profile fragment. The progress indicator is dismissed when the
 * video starts and again when it finishes, and finishing runs the menu action picked in menuIndex.
 */
package app.ads2;

import android.util.Log;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Profile_Fragment;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

public class ProfileUnityAdListener extends ShowAdListenerAdapter {
    public final Profile_Fragment fragment;

    public ProfileUnityAdListener(Profile_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
        Log.d("test_check", "unity completed");
        AdHelper.dismissProgress();
        // finishState is ignored, so the menu action runs however the video ended.
        Profile_Fragment.openSelectedMenuFromAd(fragment);
    }

    @Override
    public void onAdStarted(String placementId) {
        Log.d("test_check", "unity star");
        // onAdFinished repeats this dismissal.
        AdHelper.dismissProgress();
    }
}
