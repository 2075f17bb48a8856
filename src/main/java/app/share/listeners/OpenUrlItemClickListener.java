/*
 * Opens the description of the tapped Get_Share_List entry as a URI in whatever app handles
 * ACTION_VIEW for it.
 */
package app.share.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.RecyclerTouchListener;

import com.oblanex.tikfollow.Activity.get_share.Get_Share_List;

/**
 * Listener for clicking list items in Get_Share_List.
 */
public class OpenUrlItemClickListener implements RecyclerTouchListener.OnItemClickListener {
	public final Get_Share_List list;

	public OpenUrlItemClickListener(Get_Share_List list) {
		this.list = list;
	}

	@Override
	public void onItemClick(View view, int position) {
		// The description field carries the link. Uri.parse accepts any string, and startActivity
		// throws ActivityNotFoundException when no app can handle the result.
		String url = this.list.shareList.get(position).getDescription();
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		this.list.startActivity(intent);
	}

	@Override
	public void onItemLongClick(View view, int position) {}
}
