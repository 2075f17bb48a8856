package app.callbacks;

import android.util.Log;

import app.ads.AdHelper;

import com.oblanex.tikfollow.Activity.Do_Following_Activity;
import com.google.android.gms.ads.AdListener;

/**
 * Admob interstitial listener for the "do follow" screen.  Behaves
 * like the comment version but uses the do‑follow activity for
 * callbacks.
 */
public class FollowInterstitialListener extends AdListener {
  public final Do_Following_Activity activity;

  public FollowInterstitialListener(Do_Following_Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdLeftApplication() {
  }

  @Override
  public void onAdLoaded() {
    AdHelper.dismissProgress();
    // show() runs only when isLoaded() on the same ad loader returns true; otherwise only a log line is
    // written.
    if (Do_Following_Activity.getAdmobInterstitial(activity).isLoaded()) {
      Do_Following_Activity.getAdmobInterstitial(activity).show();
    } else {
      Log.d("TAG", "The interstitial wasn't loaded yet.");
    }
  }

  @Override
  public void onAdOpened() {
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    Log.d("admob_ad", "error  " + errorCode);
    AdHelper.dismissProgress();
    // Whatever the error code, it then hands over to showRewardVideoFor.
    Do_Following_Activity.showRewardVideoFor(activity);
  }

  @Override
  public void onAdClicked() {
  }

  @Override
  public void onAdClosed() {
    // onAdClosed() leaves the screen, as the Unity listener does on finish.
    activity.onBackPressed();
  }
}
