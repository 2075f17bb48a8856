package app.share.listeners;

import app.ads.AdHelper;

import com.oblanex.tikfollow.Activity.get_share.Confirm_Share_page;

/**
 * Listener for ad watch result.
 */
public class ConfirmAdResultListener implements AdHelper.AdCallback {
	public final ConfirmWatchListener parent;

	public ConfirmAdResultListener(ConfirmWatchListener parent) {
		this.parent = parent;
	}

	@Override
	public void onComplete(boolean completed) {
		// Opens the share app for the parent's page whatever completed holds.
		Confirm_Share_page.startShareApp(this.parent.page);
	}
}
