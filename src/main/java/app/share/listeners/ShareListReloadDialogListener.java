/*
 * Dialog button handler that asks Get_Share_List to load its list again through the static
 * reloadList. It passes the activity held since construction and does not touch the dialog itself.
 */
package app.share.listeners;

import android.content.DialogInterface;

import com.oblanex.tikfollow.Activity.get_share.Get_Share_List;

/**
 * Listener to reload the share list.
 */
public class ShareListReloadDialogListener implements DialogInterface.OnClickListener {
	public final Get_Share_List list;

	public ShareListReloadDialogListener(Get_Share_List list) {
		this.list = list;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		Get_Share_List.reloadList(this.list);
	}
}
