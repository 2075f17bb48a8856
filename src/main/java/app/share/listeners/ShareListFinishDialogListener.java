/*
 * Dialog button handler that calls finishAffinity on Get_Share_List, closing it and the activities
 * beneath it in the task that share its affinity.
 */
package app.share.listeners;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.get_share.Get_Share_List;

/**
 * Listener for finishing the share list activity.
 */
public class ShareListFinishDialogListener implements DialogInterface.OnClickListener {
	public final Get_Share_List list;

	public ShareListFinishDialogListener(Get_Share_List list) {
		this.list = list;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		this.list.finishAffinity();
	}
}
