package app.callbacks.comments;

import com.google.android.gms.ads.AdListener;
import android.util.Log;

import app.ads.AdHelper;

import com.oblanex.tikfollow.Activity.get_comments.Confirm_Comment_page;

/**
 * Listener for interstitial AdMob ads used in the comment flow.  When
 * loaded we show the ad immediately; on failure we try the next ad
 * type; on dismissal the page continues with its share routine.
 */
public class CommentInterstitialListener extends AdListener {
  public final Confirm_Comment_page commentPage;

  public CommentInterstitialListener(Confirm_Comment_page page) {
    this.commentPage = page;
  }

  @Override
  public void onAdLeftApplication() {
  }

  @Override
  public void onAdLoaded() {
    AdHelper.dismissProgress();
    // show() runs only when isLoaded() on the page's interstitial returns true; otherwise only a log line is
    // written.
    if (Confirm_Comment_page.getAdmobInterstitial(commentPage).isLoaded()) {
      Confirm_Comment_page.getAdmobInterstitial(commentPage).show();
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
    // Any error code hands over to the page's Unity reward routine after the dialog
    // closes.
    Confirm_Comment_page.runShowUnityRewardedAd(commentPage);
  }

  @Override
  public void onAdClicked() {
  }

  @Override
  public void onAdClosed() {
    // finished -> proceed to share flow
    Confirm_Comment_page.runOpenShareApp(commentPage);
  }
}
