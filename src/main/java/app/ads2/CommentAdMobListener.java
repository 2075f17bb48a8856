/*
 * Handles interstitial events for the comments fragment. A load shows the fragment's interstitial,
 * a load failure falls back to the fragment's Unity video, and closing the ad opens the comments
 * screen.
 */
package app.ads2;

import com.google.android.gms.ads.AdListener;
import android.util.Log;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Fragment.Comment_Fragment;

public class CommentAdMobListener extends AdListener {
    /**
     * Fragment whose interstitial is shown and whose comments screen opens after the ad.
     */
    public final Comment_Fragment fragment;

    public CommentAdMobListener(Comment_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClicked() {}

    @Override
    public void onAdLoaded() {
        // Runs before the branch, so the progress indicator is cleared whether or not the ad is
        // shown.
        AdHelper.dismissProgress();
        // When isLoaded() is false, only a log line is written and comments do not open.
        if (Comment_Fragment.getAdmobInterstitial(fragment).isLoaded()) {
            Comment_Fragment.getAdmobInterstitial(fragment).show();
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
        // On a failed load the Unity video is tried in place of opening comments here.
        Comment_Fragment.playUnityVideo(fragment);
    }

    @Override
    public void onAdOpened() {}

    @Override
    public void onAdClosed() {
        // The comments screen opens when the interstitial is closed, not when it is shown.
        Comment_Fragment.startCommentsScreen(fragment);
    }
}
