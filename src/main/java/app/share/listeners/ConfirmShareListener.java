/*
 * Confirm button handler: it sends the share request for the page through
 * Confirm_Share_page.sendShareRequest, then dismisses the page's static confirmation dialog.
 */
package app.share.listeners;

import android.view.View;

import com.oblanex.tikfollow.Activity.get_share.Confirm_Share_page;

public class ConfirmShareListener implements View.OnClickListener {
	public final Confirm_Share_page page;

	public ConfirmShareListener(Confirm_Share_page page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		Confirm_Share_page.sendShareRequest(page);
		Confirm_Share_page.dialog.dismiss();
	}
}
