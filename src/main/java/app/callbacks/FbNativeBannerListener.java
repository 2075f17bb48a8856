/*
 * Switches the scratch-ad screen between a progress text and a native banner container as the ad
 * loads or fails, and turns clicks into reward handling. A load fills the container only when the
 * reported ad is the one held in AdHelper.fbNativeBannerAd. A click marks the screen as clicked,
 * starts its AdRewardTask and, unless the call-to-action text contains "Install Now", begins the
 * countdown.
 */
package app.callbacks;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.AdHelper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.oblanex.tikfollow.Activity.Scratch_ads_Screen;

/**
 * Listener for the FAN native banner ad on {@link Scratch_ads_Screen}.  It
 * updates the container visibility, inflates the ad view when
 * loaded and dispatches clicks back to the activity.
 */
public class FbNativeBannerListener implements NativeAdListener {
  public final Scratch_ads_Screen screen;
  public final TextView progressView;
  public final LinearLayout nativeContainer;
  public final Activity activity;

  public FbNativeBannerListener(Scratch_ads_Screen screen,
                                TextView progressView,
                                LinearLayout nativeContainer,
                                Activity activity) {
    this.screen = screen;
    this.progressView = progressView;
    this.nativeContainer = nativeContainer;
    this.activity = activity;
  }

  @Override
  public void onAdClicked(Ad ad) {
    Log.d("fbnative", "Native ad clicked!");
    screen.ad_click = true;
    screen.new AdRewardTask().execute();
    // Case-sensitive substring test: a label containing "Install Now" skips only the countdown,
    // while ad_click and the reward task have already run.
    if (!screen.callToAction.contains("Install Now")) {
      Scratch_ads_Screen.beginCountdown(screen);
    }
  }

  @Override
  public void onAdLoaded(Ad ad) {
    Log.d("fbnative", "Native ad is loaded and ready to be displayed!");
    // Compares by reference with the ad stored in AdHelper; if that field is null or holds another
    // ad, this callback changes no views and the progress text stays as it was.
    if (AdHelper.fbNativeBannerAd != null && AdHelper.fbNativeBannerAd == ad) {
      progressView.setVisibility(View.GONE);
      nativeContainer.setVisibility(View.VISIBLE);
      screen.inflateFacebookBanner(AdHelper.fbNativeBannerAd, activity, nativeContainer);
    }
  }

  @Override
  public void onError(Ad ad, AdError error) {
    Log.e("fbnative", "Native ad failed to load111111: " + error.getErrorMessage());
    // Reverses onAdLoaded, so a later error after a load hides the banner and brings the progress
    // text back.
    progressView.setVisibility(View.VISIBLE);
    nativeContainer.setVisibility(View.GONE);
  }

  @Override
  public void onLoggingImpression(Ad ad) {
    Log.d("fbnative", "Native ad impression logged!");
  }

  @Override
  public void onMediaDownloaded(Ad ad) {
    Log.e("fbnative", "Native ad finished downloading all assets.");
  }
}
