package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.oblanex.tikfollow.Activity.Do_Share_Activity;

import java.util.ArrayList;
import java.util.List;

import app.adapters.ShareAdapter;
import app.ads.AdHelper;
import app.coin.model.ShareListResponse;

/**
 * Builds the share list from the server response and attaches a new adapter to the RecyclerView.
 */
public class ShareListCallback implements j.d_2<ShareListResponse> {
    public final Do_Share_Activity activity;

    public ShareListCallback(Do_Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j.b_2<ShareListResponse> call, j.J<ShareListResponse> response) {
        AdHelper.dismissProgress();
        if (response.e()) {
            if (response.a().getSuccess().equals("true")) {
                List<ShareListResponse.ShareVideo> likeImage = response.a().getShareVideo();
                // A new list replaces the old one, so previously loaded items are dropped.
                activity.items = new ArrayList<>();
                activity.items.clear();
                Log.d("LikeImage", "" + likeImage.size());
                // With an empty result, items becomes empty but no adapter is set. The
                // RecyclerView keeps whatever adapter it had.
                if (likeImage.size() != 0) {
                    for (int i = 0; i < likeImage.size(); i++) {
                        // Each entry is copied into a new item. Only userId, videoLink and
                        // videoThumb are set on the copy.
                        ShareListResponse.ShareVideo item = new ShareListResponse.ShareVideo();

                        String getUser_id = response.a().getShareVideo().get(i).getUserId();
                        String getVideo_link = response.a().getShareVideo().get(i).getVideoLink();
                        String getvideo_thumb = response.a().getShareVideo().get(i).getVideoThumb();

                        item.setUserId(getUser_id);
                        item.setVideoLink(getVideo_link);
                        item.setVideoThumb(getvideo_thumb);
                        activity.items.add(item);
                        Log.d("LikeImage", "" + activity.items.get(i).getVideoLink());
                    }
                    // The adapter is created only after every item is added.
                    activity.shareAdapter = new ShareAdapter(activity, activity.items);
                    activity.recyclerView.setAdapter(activity.shareAdapter);
                }
            } else {
                // A false success value shows the server's message in a toast.
                Toast.makeText(activity, "" + response.a().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void a(j.b_2<ShareListResponse> call, Throwable t) {
        AdHelper.showLoaderDialog(activity);
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
