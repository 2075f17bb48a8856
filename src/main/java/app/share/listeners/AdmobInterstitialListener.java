package app.share.listeners;

import android.util.Log;

import app.ads.AdHelper;

import com.google.android.gms.ads.AdListener;
import com.oblanex.tikfollow.Activity.get_share.Confirm_Share_page;

/**
 * Listener for admob ads from the share tik page.
 */
public class AdmobInterstitialListener extends AdListener {
	public final Confirm_Share_page page;

	public AdmobInterstitialListener(Confirm_Share_page page) {
		super();
		this.page = page;
	}

	@Override
	public void onAdLoaded() {
		// Code to be executed when an ad finishes loading.
		AdHelper.dismissProgress();

		// Calls show() only when isLoaded() on the page's loader returns true; otherwise it only logs.
		if (Confirm_Share_page.getAdmobInterstitial(this.page).isLoaded()) {
			Confirm_Share_page.getAdmobInterstitial(this.page).show();
		} else {
			Log.d("TAG", "The interstitial wasn't loaded yet.");
		}
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		// Unlike the splash screen's listener, a failure here tries another ad instead of moving
		// straight on.
		Log.d("admob_ad", "error  " + errorCode);
		// The loader is closed on both load outcomes, success above and failure here.
		AdHelper.dismissProgress();

		// A failed load falls back to the rewarded ad for the same page.
		Confirm_Share_page.playRewardedAd(this.page);
	}

	@Override
	public void onAdLeftApplication() { }

	@Override
	public void onAdOpened() { }

	@Override
	public void onAdClicked() { }

	/**
	 * Only closing leads on; if a loaded ad is never shown, nothing in this listener moves the
	 * page forward.
	 */
	@Override
	public void onAdClosed() {

		// Opens the share app for the page; onAdLeftApplication, onAdOpened and onAdClicked
		// have empty bodies.
		Confirm_Share_page.startShareApp(this.page);
	}
}
