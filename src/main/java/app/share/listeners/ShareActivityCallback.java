/*
 * Receives the selection list for Get_Share_Activity and builds the share packages from it. On a
 * successful reply it replaces activity.shareItems with a new list holding copies of only the type
 * 4 entries, in server order, and sets a fresh GetShareAdapter on shareRecycler. A failed call
 * dismisses progress and shows the error text.
 */
package app.share.listeners;

import android.widget.Toast;

import app.ads.AdHelper;
import app.adapters.GetShareAdapter;
import app.coin.model.SelectionResponse;

import com.oblanex.tikfollow.Activity.get_share.Get_Share_Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback for TikTok share activity.
 */
public class ShareActivityCallback implements Callback<SelectionResponse> {

	public final Get_Share_Activity activity;

	public ShareActivityCallback(Get_Share_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Call<SelectionResponse> call, Response<SelectionResponse> response) {
		AdHelper.dismissProgress();

		// An unsuccessful reply leaves shareItems and the recycler as they were.
		if(response.isSuccessful()) {
			List<SelectionResponse.SelectionItem> list = response.body().getSelection();
			this.activity.shareItems = new ArrayList<>();
			this.activity.shareItems.clear();

			// An empty selection list still installs an adapter, just with no rows.
			for (int i = 0; i < list.size(); i++) {
				// Each kept entry is a new SelectionItem that carries only request, coin and type.
				SelectionResponse.SelectionItem shareItem = new SelectionResponse.SelectionItem();
				String request = response.body().getSelection().get(i).getRequest();
				String coin = response.body().getSelection().get(i).getCoin();
				int type = response.body().getSelection().get(i).getType();

				// Only type 4 items belong to the share list
				switch (type){
					case 4:
						shareItem.setRequest(request);
						shareItem.setCoin(coin);
						shareItem.setType(type);

						this.activity.shareItems.add(shareItem);
						break;
				}
			}
			GetShareAdapter getShareAdapter = new GetShareAdapter(this.activity, this.activity.shareItems);
			this.activity.shareRecycler.setAdapter(getShareAdapter);
		}
	}

	@Override
	public void onFailure(Call<SelectionResponse> call, Throwable t) {
		AdHelper.dismissProgress();
		Toast.makeText(this.activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
	}
}
