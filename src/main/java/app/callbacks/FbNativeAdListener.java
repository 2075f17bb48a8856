package app.callbacks;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.AdHelper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.oblanex.tikfollow.Activity.Scratch_ads_Screen;

/**
 * Listener for Facebook native ads displayed on the scratch‑ad screen.
 * It is responsible for updating UI visibility and inflating the ad
 * view when loaded, as well as handling clicks.
 */
public class FbNativeAdListener implements NativeAdListener {
  public final Scratch_ads_Screen screen;
  public final LinearLayout placeholderLayout;
  public final LinearLayout nativeContainer;
  public final Activity activity;

  public FbNativeAdListener(Scratch_ads_Screen screen,
                            LinearLayout placeholderLayout,
                            LinearLayout nativeContainer,
                            Activity activity) {
    this.screen = screen;
    this.placeholderLayout = placeholderLayout;
    this.nativeContainer = nativeContainer;
    this.activity = activity;
  }

  @Override
  public void onAdClicked(Ad ad) {
    Log.e("FB native", "onAdClicked");
    screen.ad_click = true;
    screen.new AdRewardTask().execute();
    // Case-sensitive substring match: a call-to-action containing "Install Now" skips only the
    // countdown; ad_click and AdRewardTask still run.
    if (!screen.callToAction.contains("Install Now")) {
      Scratch_ads_Screen.beginCountdown(screen);
    }
  }

  @Override
  public void onAdLoaded(Ad ad) {
    Log.e("FB native", "onAdLoaded");
    Log.d("fb_native", "onAdLoaded ");
    // Hidden before the identity check, so it stays hidden even when a different ad reports
    // loaded.
    placeholderLayout.setVisibility(View.GONE);
    // Reference comparison: only the ad currently held in AdHelper.fbNativeAd is shown; any other
    // ad object is ignored.
    if (AdHelper.fbNativeAd != ad) {
      return;
    }
    nativeContainer.setVisibility(View.VISIBLE);
    Scratch_ads_Screen.showFacebookNativeAd(screen, activity, AdHelper.fbNativeAd, nativeContainer);
  }

  @Override
  public void onError(Ad ad, AdError adError) {
    // Errors are only logged; container visibility is left unchanged.
    Log.d("fb_native", "onError " + adError.getErrorCode() + "  " + adError.getErrorMessage());
  }

  @Override
  public void onLoggingImpression(Ad ad) {
    Log.e("FB native", "onLoggingImpression");
  }

  @Override
  public void onMediaDownloaded(Ad ad) {
    Log.e("FB native", "onMediaDownloaded");
  }
}
