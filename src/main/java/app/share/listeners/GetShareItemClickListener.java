/*
 * Handles a tap on a share package in Get_Share_Activity. It records that package's cost and
 * request on the activity, then either shows a not-enough-diamonds message or starts
 * Confirm_Share_page with both values as extras.
 */
package app.share.listeners;

import android.content.Intent;
import android.view.View;

import app.ads.RecyclerTouchListener;

import com.oblanex.tikfollow.Activity.get_share.Confirm_Share_page;
import com.oblanex.tikfollow.Activity.get_share.Get_Share_Activity;

/**
 * Listener for clicking list items in list of TikTok share shares item.
 */
public class GetShareItemClickListener implements RecyclerTouchListener.OnItemClickListener {
	public final Get_Share_Activity activity;

	public GetShareItemClickListener(Get_Share_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(View view, int position) {
		// True for every position except one equal to the list size, which no list entry has; with
		// 3 items, positions 0 to 2 go on.
		if (this.activity.shareItems.size() + 1 != position + 1) {
			// parseInt throws NumberFormatException if the coin text is not a whole number.
			this.activity.requestCost = Integer.parseInt(this.activity.shareItems.get(position).getCoin());
			this.activity.shareRequest = this.activity.shareItems.get(position).getRequest();

			// The check is strictly greater, so equal amounts pass: 50 diamonds can buy a
			// 50-diamond package.
			if (this.activity.requestCost > this.activity.diamondCount) {
				Get_Share_Activity.showMessage(this.activity,"You have not sufficient diamonds, please collect more diamonds");
			} else {
				Intent intent = new Intent(this.activity, Confirm_Share_page.class);
				intent.putExtra("request_diamonds", this.activity.requestCost);
				intent.putExtra("request_like", this.activity.shareRequest);

				this.activity.startActivity(intent);
			}
		}
	}

	@Override
	public void onItemLongClick(View view, int position) { }
}
