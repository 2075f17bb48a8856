/*
 * Turns the Retrofit reply listing videos to share into the share screen's list. When the response
 * is successful and its success field is "true", each returned video is copied into a new
 * ShareVideo and added to a fresh activity.items list. A new ShareAdapter over that list then
 * replaces the RecyclerView's adapter. A "false" success field or a network failure shows a toast,
 * and an unsuccessful response shows nothing. The progress dialog is dismissed first in every
 * case.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.oblanex.tikfollow.Activity.Do_Share_Activity;

import java.util.ArrayList;
import java.util.List;

import app.adapters.ShareAdapter;
import app.ads.AdHelper;
import app.coin.model.ShareListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareListCallback implements Callback<ShareListResponse> {
    public final Do_Share_Activity activity;

    public ShareListCallback(Do_Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ShareListResponse> call, Response<ShareListResponse> response) {
        // Dismissing up front closes the progress dialog no matter which branch follows.
        AdHelper.dismissProgress();
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equals("true")) {
                List<ShareListResponse.ShareVideo> shareVideos = response.body().getShareVideo();
                // A new list object is created, and ShareRemoveCallback later removes entries from
                // this same list by position.
                activity.items = new ArrayList<>();
                activity.items.clear();
                Log.d("LikeImage", "" + shareVideos.size());
                // With an empty result, items becomes empty and the adapter is still set over it,
                // so the RecyclerView drops the previous rows.
                if (shareVideos.size() != 0) {
                    for (int i = 0; i < shareVideos.size(); i++) {
                        ShareListResponse.ShareVideo item = new ShareListResponse.ShareVideo();

                        // Each value is read again from the body by index. Only the user id, video
                        // link and thumbnail are copied into the new item.
                        String getUser_id = response.body().getShareVideo().get(i).getUserId();
                        String getVideo_link = response.body().getShareVideo().get(i).getVideoLink();
                        String getvideo_thumb = response.body().getShareVideo().get(i).getVideoThumb();

                        item.setUserId(getUser_id);
                        item.setVideoLink(getVideo_link);
                        item.setVideoThumb(getvideo_thumb);
                        activity.items.add(item);
                        Log.d("LikeImage", "" + activity.items.get(i).getVideoLink());
                    }
                }
                // A new adapter is set rather than the old one notified, because the old adapter
                // still holds the previous list object.
                activity.adapter = new ShareAdapter(activity, activity.items);
                activity.recyclerView.setAdapter(activity.adapter);
            } else {
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<ShareListResponse> call, Throwable t) {
        AdHelper.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
