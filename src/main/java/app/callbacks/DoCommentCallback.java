package app.callbacks;

import android.widget.Toast;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.coin.model.UserCommentResponse;
import com.oblanex.tikfollow.Activity.Do_Comment_Activity;

public class DoCommentCallback implements j.d_2<UserCommentResponse> {
    public final Do_Comment_Activity activity;
    public final int position;

    public DoCommentCallback(Do_Comment_Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void a(j.b_2<UserCommentResponse> b_2, j.J<UserCommentResponse> response) {
        AdHelper.dismissProgress();
        if (response.e()) {
            if (response.a().getStatus().equals("true")) {
                activity.commentItems.remove(position);
                AppPrefs.setDiamond(response.a().getDiamond());
                activity.diamondsText.setText(AppPrefs.getDiamond());
                activity.commentAdapter.d();
                Do_Comment_Activity.showSuccessDialogFor(activity);
            } else {
                activity.commentItems.remove(position);
                activity.commentAdapter.d();
                Toast.makeText(activity, "" + response.a().getTiktokComment(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "" + response.f(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(j.b_2<UserCommentResponse> b_2, Throwable throwable) {
        AdHelper.dismissProgress();
        Toast.makeText(activity, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
