/*
 * Click handler that closes the static dialog held by Confirm_Share_page, without sending a share
 * request or showing an ad.
 */
package app.share.listeners;

import android.view.View;

import com.oblanex.tikfollow.Activity.get_share.Confirm_Share_page;

/**
 * Listener for dismissing share confirmation dialog.
 */
public class ConfirmDismissListener implements View.OnClickListener {
	public final Confirm_Share_page page;

	public ConfirmDismissListener(Confirm_Share_page page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		Confirm_Share_page.dialog.dismiss();
	}
}
