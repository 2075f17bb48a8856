/*
 * Facebook Audience Network interstitial listener for the scratch card screen, following the same
 * reward flow as the AdMob listener. A load dismisses progress and shows the interstitial at once,
 * while an error dismisses progress and logs. A click sets claimed, starts a ScratchRewardTask and
 * begins the countdown. On dismissal a running timer is cancelled, then diamonds are transferred
 * if isAdComplete is set or AdHelper.installedAppSize is non-zero; otherwise a task-incomplete
 * toast appears.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import app.ads.AdHelper;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.oblanex.tikfollow.Activity.Scratch_Card_Activity;

public class ScratchInterstitialAdListener implements InterstitialAdListener {
    public final Scratch_Card_Activity activity;

    public ScratchInterstitialAdListener(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("fb_full", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("fb_full", "Interstitial ad dismissed.");
        // A countdown still ticking is cancelled here, so isAdComplete keeps the false value the
        // ticks gave it and the reward then depends on installedAppSize alone.
        if (activity.isPaused) {
            activity.isPaused = false;
            Log.d("admobNative", "onback 2");
            Scratch_Card_Activity.getTimer(activity).cancel();
        }
        if (activity.isAdComplete) {
            activity.isAdComplete = false;
            Scratch_Card_Activity.transferDiamonds(activity);
        } else {
            if (AdHelper.installedAppSize != 0) {
                AdHelper.installedAppSize = 0;
                Scratch_Card_Activity.transferDiamonds(activity);
            } else {
                Toast.makeText(activity, "Your task not completed, try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdHelper.dismissProgress();
        activity.show_ad.equals("facebook");
        Log.e("fb_full", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("fb_full", "Interstitial ad is loaded and ready to be displayed!");
        AdHelper.dismissProgress();
        Scratch_Card_Activity.getFacebookInterstitial(activity).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("fb_full", "Interstitial ad clicked!");
        activity.claimed = true;
        activity.new ScratchRewardTask().execute();
        Scratch_Card_Activity.beginCountdown(activity);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("fb_full", "Interstitial ad impression logged!");
    }
}
