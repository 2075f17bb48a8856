/*
 * Dialog button handler that calls the static Get_Share_Activity.reloadShares for the activity
 * stored at construction, so the reload runs on that same screen.
 */
package app.share.listeners;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.get_share.Get_Share_Activity;

/**
 * Listener for reloading shares after confirm.
 */
public class ShareReloadDialogListener implements DialogInterface.OnClickListener {

	public final Get_Share_Activity activity;

	public ShareReloadDialogListener(Get_Share_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		Get_Share_Activity.reloadShares(this.activity);
	}
}
