/*
 * AdMob interstitial listener for the scratch card screen that links ad clicks to the reward flow.
 * A load shows the interstitial if it reports loaded; a load failure only dismisses progress. A
 * click sets claimed, starts a ScratchRewardTask and begins the countdown. On close, a running
 * countdown is cancelled, then diamonds are transferred if isAdComplete is set or
 * AdHelper.installedAppSize is non-zero, which is reset to 0; otherwise the user is told the task
 * is incomplete.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import app.ads.AdHelper;
import com.oblanex.tikfollow.Activity.Scratch_Card_Activity;
import com.google.android.gms.ads.AdListener;

public class ScratchAdListener extends AdListener {
    public final Scratch_Card_Activity activity;

    public ScratchAdListener(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdHelper.dismissProgress();
    }

    @Override
    public void onAdClosed() {
        Log.d("admob_ad", "admob onAdClosed ");
        // isPaused is true while the countdown ticks, so closing early cancels it and isAdComplete
        // keeps the false value the ticks gave it.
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
    public void onAdLoaded() {
        AdHelper.dismissProgress();
        if (Scratch_Card_Activity.getAdmobInterstitial(activity).isLoaded()) {
            Scratch_Card_Activity.getAdmobInterstitial(activity).show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
        Log.d("admob_ad", "admob onAdClicked ");
        activity.claimed = true;
        activity.new ScratchRewardTask().execute();
        Scratch_Card_Activity.beginCountdown(activity);
    }
}
