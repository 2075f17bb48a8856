package app.callbacks;

import android.widget.Toast;

import app.adapters.DoCommentAdapter;
import app.ads.AdHelper;
import app.coin.model.VideoCommentListResponse;
import com.oblanex.tikfollow.Activity.Do_Comment_Activity;

import java.util.ArrayList;
import java.util.List;

public class DoCommentListCallback implements j.d_2<VideoCommentListResponse> {
    public final Do_Comment_Activity activity;

    public DoCommentListCallback(Do_Comment_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j.b_2<VideoCommentListResponse> b_2, j.J<VideoCommentListResponse> response) {
        AdHelper.dismissProgress();
        if (response.e()) {
            if (response.a().getStatus().equals("true")) {
                List<VideoCommentListResponse.VideoCommentUser> list = response.a().getData();
                activity.commentItems = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    VideoCommentListResponse.VideoCommentUser videoCommentUser = new VideoCommentListResponse.VideoCommentUser();
                    String user_images = response.a().getData().get(i).getUserId();
                    String videos = response.a().getData().get(i).getVideoLink();
                    String video_images = response.a().getData().get(i).getVideoImage();
                    videoCommentUser.setUserId(user_images);
                    videoCommentUser.setVideoLink(videos);
                    videoCommentUser.setVideoImage(video_images);
                    activity.commentItems.add(videoCommentUser);
                }
                activity.commentAdapter = new DoCommentAdapter(activity, activity.commentItems);
                activity.commentRecycler.setAdapter(activity.commentAdapter);
            } else {
                Toast.makeText(activity, "" + response.a().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void a(j.b_2<VideoCommentListResponse> b_2, Throwable throwable) {
        AdHelper.dismissProgress();
        Toast.makeText(activity, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
