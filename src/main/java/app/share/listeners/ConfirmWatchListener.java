/*
 * Watch button handler that closes the confirmation dialog, then calls AdHelper.showAds with a
 * ConfirmAdResultListener that holds this listener, so the ad result can reach its page.
 */
package app.share.listeners;

import android.view.View;

import app.ads.AdHelper;

import com.oblanex.tikfollow.Activity.get_share.Confirm_Share_page;

/**
 * Listener for watching ad from the share tik page.
 */
public class ConfirmWatchListener implements View.OnClickListener {
	public final Confirm_Share_page page;

	public ConfirmWatchListener(Confirm_Share_page page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		Confirm_Share_page.dialog.dismiss();
		AdHelper.showAds(new ConfirmAdResultListener(this));
	}
}
