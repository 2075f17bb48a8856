package app.callbacks.comments;

import android.widget.Toast;

import app.ads.AdHelper;
import app.ads.AppPrefs;
import app.coin.model.CommentCoinResponse;

import com.oblanex.tikfollow.Activity.get_comments.Confirm_Comment_page;

import j.J;

/**
 * Invoked when the server responds to the comment request.
 * If successful we store and display the new diamond count
 * and show a success dialog; otherwise an error toast is displayed.
 */
public class CommentSubmitCallback implements j.d_2<CommentCoinResponse> {
  public final Confirm_Comment_page commentPage;

  public CommentSubmitCallback(Confirm_Comment_page page) {
    this.commentPage = page;
  }

  @Override
  public void a(j.b_2<CommentCoinResponse> call, J<CommentCoinResponse> response) {
    AdHelper.dismissProgress();
    if (response.e()) {
      // Success needs the exact string "true" inside the nested tiktokComment object.
      if (response.a().getTiktokComment().getSuccess().equals("true")) {
        // The count is stored first and the label reads it back from AppPrefs, so screen and
        // stored value match.
        AppPrefs.setDiamond(response.a().getTiktokComment().getDiamond());
        commentPage.diamondsText.setText(AppPrefs.getDiamond());
        Confirm_Comment_page.triggerSuccessDialog(commentPage);
      } else {
        Toast.makeText(commentPage,
            response.a().getTiktokComment().getMessage() + "", Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public void a(j.b_2<CommentCoinResponse> call, Throwable t) {
    AdHelper.dismissProgress();
    Toast.makeText(commentPage, t.getMessage() + "", Toast.LENGTH_SHORT).show();
  }
}
