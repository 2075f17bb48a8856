/*
 * Handles the server's reply to a comment-task submission for one row of the comment activity's
 * list. Every outcome first dismisses the shared progress indicator. A "true" success removes the
 * row, stores and displays the returned coin balance, refreshes the adapter and opens the success
 * dialog. A non-"true" reply also removes the row but toasts the reply's comment text; an HTTP
 * error or transport failure leaves the list untouched and toasts the message.
 */
package app.callbacks;

import android.widget.Toast;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.coin.model.UserCommentResponse;
import com.oblanex.tikfollow.Activity.Do_Comment_Activity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoCommentCallback implements Callback<UserCommentResponse> {
    public final Do_Comment_Activity activity;
    /**
     * Index into activity.commentItems taken when the request was made; both body branches remove
     * by this index, so the list must not shift before the reply arrives.
     */
    public final int position;

    public DoCommentCallback(Do_Comment_Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(Call<UserCommentResponse> call, Response<UserCommentResponse> response) {
        AdHelper.dismissProgress();
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equals("true")) {
                activity.commentItems.remove(position);
                AppPrefs.setDiamond(response.body().getCoin());
                activity.diamondsText.setText(AppPrefs.getDiamond());
                activity.commentAdapter.notifyDataSetChanged();
                Do_Comment_Activity.showSuccessDialogFor(activity);
            } else {
                activity.commentItems.remove(position);
                activity.commentAdapter.notifyDataSetChanged();
                Toast.makeText(activity, "" + response.body().getTiktokComment(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<UserCommentResponse> call, Throwable throwable) {
        AdHelper.dismissProgress();
        Toast.makeText(activity, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
