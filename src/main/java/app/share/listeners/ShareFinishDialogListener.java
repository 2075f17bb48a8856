/*
 * Dialog button handler that calls finishAffinity on Get_Share_Activity. This finishes it and
 * every activity below it in the same task that shares its affinity.
 */
package app.share.listeners;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.get_share.Get_Share_Activity;

/**
 * Listener for finishing current share activity from confirm dialog.
 */
public class ShareFinishDialogListener implements DialogInterface.OnClickListener {

	public final Get_Share_Activity activity;

	public ShareFinishDialogListener(Get_Share_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		this.activity.finishAffinity();
	}
}
