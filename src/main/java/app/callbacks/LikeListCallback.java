/*
 * Receives the Retrofit reply listing videos to like and rebuilds the like screen's list from it.
 * When the response is successful and its success field is "true", each returned item is copied
 * into a new LikeImageItem and added to a fresh activity.items list. A new LikeAdapter over that
 * list is then set on the RecyclerView, replacing the old adapter. A "false" success field or a
 * network failure shows a toast instead, and an unsuccessful response shows nothing. The shared
 * progress dialog is dismissed first on every path.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.oblanex.tikfollow.Activity.Do_Like_Activty;

import java.util.ArrayList;
import java.util.List;

import app.adapters.LikeAdapter;
import app.ads.AdHelper;
import app.coin.model.LikeImageResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikeListCallback implements Callback<LikeImageResponse> {
    public final Do_Like_Activty activity;

    public LikeListCallback(Do_Like_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<LikeImageResponse> call, Response<LikeImageResponse> response) {
        // Dismissing before any branch closes the progress dialog even when the body is rejected
        // or the response is not successful.
        AdHelper.dismissProgress();
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equals("true")) {
                List<LikeImageResponse.LikeImageItem> likeImage = response.body().getLikeImage();
                // A new list object replaces the old one, and the adapter built below is the one
                // that holds it. LikeRemoveCallback later removes entries from this same list.
                activity.items = new ArrayList<>();
                activity.items.clear();
                Log.d("LikeImage", "" + likeImage.size());
                // With an empty result, items becomes empty and the adapter is still set over it,
                // so the RecyclerView drops the previous rows.
                if (likeImage.size() != 0) {
                    for (int i = 0; i < likeImage.size(); i++) {
                        LikeImageResponse.LikeImageItem item = new LikeImageResponse.LikeImageItem();

                        // Each value is read again from the response body by index rather than
                        // from likeImage. Only the user id, video link and thumbnail are copied
                        // into the new item.
                        String getUser_id = response.body().getLikeImage().get(i).getUserId();
                        String getVideo_link = response.body().getLikeImage().get(i).getVideoLink();
                        String getvideo_thumb = response.body().getLikeImage().get(i).getVideoThumb();

                        item.setUserId(getUser_id);
                        item.setVideoLink(getVideo_link);
                        item.setVideoThumb(getvideo_thumb);
                        activity.items.add(item);
                        Log.d("LikeImage", "" + activity.items.get(i).getVideoLink());
                        Log.d("LikeImage", "getVideo_thumb" + activity.items.get(i).getVideoThumb());
                    }
                }
                // The adapter is replaced rather than notified, so the RecyclerView shows the new
                // list object.
                activity.likeAdapter = new LikeAdapter(activity, activity.items);
                activity.recyclerView.setAdapter(activity.likeAdapter);
            } else {
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<LikeImageResponse> call, Throwable t) {
        AdHelper.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
