package app.callbacks;

import com.oblanex.tikfollow.Activity.Scratch_ads_Screen;
import com.google.android.gms.ads.VideoController;

/**
 * Ad callback attached on the scratch-ad screen.  It only defers to
 * the base implementation.
 */
public class ScratchAdsListener extends VideoController.VideoLifecycleCallbacks {
  public final Scratch_ads_Screen screen;

  public ScratchAdsListener(Scratch_ads_Screen screen) {
    this.screen = screen;
  }

  /**
   * Overrides only to call super.onVideoEnd(); the screen field is never read here.
   */
  @Override
  public void onVideoEnd() {
    super.onVideoEnd();
  }
}
