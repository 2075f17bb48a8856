package app.callbacks.comments;

import android.widget.Toast;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.coin.model.CommentCoinResponse;

import com.oblanex.tikfollow.Activity.get_comments.Confirm_Comment_page;

import retrofit2.Response;

/**
 * Invoked when the server responds to the comment request.
 * If successful we store and display the new diamond count
 * and show a success dialog; otherwise an error toast is displayed.
 */
public class CommentSubmitCallback implements retrofit2.Callback<CommentCoinResponse> {
  public final Confirm_Comment_page commentPage;

  public CommentSubmitCallback(Confirm_Comment_page page) {
    this.commentPage = page;
  }

  @Override
  public void onResponse(retrofit2.Call<CommentCoinResponse> call, Response<CommentCoinResponse> response) {
    AdHelper.dismissProgress();
    if (response.isSuccessful()) {
      // Success needs the exact string "true" inside the nested tiktokComment object.
      if (response.body().getTiktokComment().getSuccess().equals("true")) {
        // The count is stored first and the label reads it back from AppPrefs, so screen and
        // stored value match.
        AppPrefs.setDiamond(response.body().getTiktokComment().getCoin());
        commentPage.txt_Diamonds.setText(AppPrefs.getDiamond());
        Confirm_Comment_page.runShowSuccessDialog(commentPage);
      } else {
        Toast.makeText(commentPage,
            response.body().getTiktokComment().getMessage() + "", Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public void onFailure(retrofit2.Call<CommentCoinResponse> call, Throwable t) {
    AdHelper.dismissProgress();
    Toast.makeText(commentPage, t.getMessage() + "", Toast.LENGTH_SHORT).show();
  }
}
