/*
 * Turns the server's comment-video list into the comment activity's list and adapter. On a "true"
 * success it builds a new list, copying each returned entry's user id, video link and thumbnail
 * into a fresh VideoCommentUser, then wraps that list in a new DoCommentAdapter and installs it on
 * the recycler view. A non-"true" reply toasts the server message, an unsuccessful HTTP status
 * does nothing beyond dismissing progress, and a transport failure toasts the error text.
 */
package app.callbacks;

import android.widget.Toast;

import app.adapters.DoCommentAdapter;
import app.ads.AdHelper;
import app.coin.model.VideoCommentListResponse;
import com.oblanex.tikfollow.Activity.Do_Comment_Activity;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoCommentListCallback implements Callback<VideoCommentListResponse> {
    public final Do_Comment_Activity activity;

    public DoCommentListCallback(Do_Comment_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<VideoCommentListResponse> call, Response<VideoCommentListResponse> response) {
        AdHelper.dismissProgress();
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equals("true")) {
                List<VideoCommentListResponse.VideoCommentUser> list = response.body().getCommentVideo();
                // A new list object replaces the old one rather than clearing it, so the adapter
                // must be rebuilt below to see it; an empty response gives an empty list and an
                // empty adapter.
                activity.commentItems = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // Only these three fields are copied; anything else on the returned entries is
                    // not carried into commentItems.
                    VideoCommentListResponse.VideoCommentUser videoCommentUser = new VideoCommentListResponse.VideoCommentUser();
                    String userId = response.body().getCommentVideo().get(i).getUserId();
                    String videoLink = response.body().getCommentVideo().get(i).getVideoLink();
                    String videoThumb = response.body().getCommentVideo().get(i).getVideoThumb();
                    videoCommentUser.setUserId(userId);
                    videoCommentUser.setVideoLink(videoLink);
                    videoCommentUser.setVideoThumb(videoThumb);
                    activity.commentItems.add(videoCommentUser);
                }
                activity.commentAdapter = new DoCommentAdapter(activity, activity.commentItems);
                activity.commentRecycler.setAdapter(activity.commentAdapter);
            } else {
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<VideoCommentListResponse> call, Throwable throwable) {
        AdHelper.dismissProgress();
        Toast.makeText(activity, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
