package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblanex.tikfollow.Activity.Scratch_ads_Screen;
import com.google.android.gms.ads.AdListener;

/**
 * Listener for banner adverts on the scratch-ad screen.  When a
 * banner is successfully loaded the progress text view disappears and
 * the banner container becomes visible.
 */
public class BannerAdListener extends AdListener {
  public final Scratch_ads_Screen screen;
  /**
   * Shown while no banner is loaded; it and bannerContainer are always toggled as an opposite
   * pair.
   */
  public final TextView progressView;
  public final LinearLayout bannerContainer;

  public BannerAdListener(Scratch_ads_Screen screen, TextView progressView, LinearLayout bannerContainer) {
    this.screen = screen;
    this.progressView = progressView;
    this.bannerContainer = bannerContainer;
  }

  @Override
  public void onAdLeftApplication() {
  }

  @Override
  public void onAdLoaded() {
    progressView.setVisibility(View.GONE);
    bannerContainer.setVisibility(View.VISIBLE);
    Log.d("admob_banner", "Banner---onAdLoad: ");
  }

  @Override
  public void onAdOpened() {
    Log.d("admob_banner", "admob banner onAdOpened!");
    // Sets ad_click, then starts an AdRewardTask and the screen's countdown.
    screen.ad_click = true;
    screen.new AdRewardTask().execute();
    Scratch_ads_Screen.beginCountdown(screen);
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
    // The code passed in is only logged; every failure brings back the progress text.
    progressView.setVisibility(View.VISIBLE);
    bannerContainer.setVisibility(View.GONE);
    Log.d("admob_banner", "Banner---onAdFailedToLoad: " + errorCode);
  }

  @Override
  public void onAdClicked() {
    super.onAdClicked();
    Log.d("admob_banner", "admob banner click!");
  }

  @Override
  public void onAdClosed() {
    // no extra action
  }
}
