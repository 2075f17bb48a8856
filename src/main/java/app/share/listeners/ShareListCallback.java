/*
 * Fills Get_Share_List from the share list reply, hiding progress first. When the reply succeeds
 * and its status is "true", it copies each entry's title, description, image and adtype into new
 * items in list.shareList and sets a new ShareListAdapter on shareListRecycler. Any other status
 * shows the server message as a toast, and a failed call shows the error message.
 */
package app.share.listeners;

import android.widget.Toast;

import app.adapters.ShareListAdapter;
import app.ads.AdHelper;
import app.coin.model.UserShareListResponse;

import com.oblanex.tikfollow.Activity.get_share.Get_Share_List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback for TikTok shares list request.
 */
public class ShareListCallback implements Callback<UserShareListResponse> {
	public final Get_Share_List list;

	public ShareListCallback(Get_Share_List list) {
		this.list = list;
	}

	@Override
	public void onResponse(Call<UserShareListResponse> call, Response<UserShareListResponse> response) {
		AdHelper.dismissProgress();

		// A non-2xx reply only dismisses progress.
		if(response.isSuccessful()) {
			if (response.body().getStatus().equals("true")) {
				List<UserShareListResponse.ShareListItem> shareList = response.body().getShareList();
				// A new list replaces the old one, so OpenUrlItemClickListener, which reads
				// list.shareList by position, sees the same entries as the new adapter.
				this.list.shareList = new ArrayList<>();
				for (int i = 0; i < shareList.size(); i++) {
					UserShareListResponse.ShareListItem item = new UserShareListResponse.ShareListItem();
					String title = response.body().getShareList().get(i).getTitle();
					String description = response.body().getShareList().get(i).getDescription();
					String image = response.body().getShareList().get(i).getImage();
					String adtype = response.body().getShareList().get(i).getAdtype();

					item.setTitle(title);
					item.setDescription(description);
					item.setImage(image);
					item.setAdtype(adtype);

					this.list.shareList.add(item);
				}
				ShareListAdapter shareAdapter = new ShareListAdapter(this.list, this.list.shareList);
				this.list.shareListRecycler.setAdapter(shareAdapter);
			} else {
				Toast.makeText(list, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onFailure(Call<UserShareListResponse> call, Throwable t) {
		AdHelper.dismissProgress();
		Toast.makeText(list, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
	}
}
