package app.callbacks.comments;

import android.widget.Toast;

import app.ads.AdHelper;
import app.adapters.CommentsAdapter;
import app.coin.model.CommentListResponse;

import com.oblanex.tikfollow.Activity.get_comments.Get_Comments_List;

import j.J;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the server response for the comments list.  It
 * constructs a list of {@link CommentListResponse.CommentUser} entries and delegates a
 * display update to {@link CommentsAdapter}.
 */
public class CommentListCallback implements j.d_2<CommentListResponse> {
  public final Get_Comments_List list;

  public CommentListCallback(Get_Comments_List list) {
    this.list = list;
  }

  @Override
  public void a(j.b_2<CommentListResponse> call, J<CommentListResponse> response) {
    AdHelper.dismissProgress();
    if (response.e()) {
      // Only the exact string "true" counts; any other value shows the server message.
      boolean success = response.a().getSuccess().equals("true");
      if (success) {
        List<CommentListResponse.CommentUser> enabled = response.a().getComment();
        // A fresh list is built on every success, and the adapter is set even when it is empty,
        // clearing the view.
        list.comments = new ArrayList<>();
        for (int i = 0; i < enabled.size(); i++) {
          CommentListResponse.CommentUser data = new CommentListResponse.CommentUser();
          String userId = response.a().getComment().get(i).getUserId();
          String link = response.a().getComment().get(i).getUserLink();
          String fullname = response.a().getComment().get(i).getFullname();
          String profile = response.a().getComment().get(i).getProfile();

          data.setUserId(userId);
          data.setUserLink(link);
          data.setFullname(fullname);
          data.setProfile(profile);
          list.comments.add(data);
        }
        CommentsAdapter adapter = new CommentsAdapter(list, list.comments);
        list.commentsList.setAdapter(adapter);
      } else {
        // Appending "" turns a null message into the text "null" instead of passing null to
        // makeText.
        Toast.makeText(list, response.a().getMessage() + "", Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public void a(j.b_2<CommentListResponse> call, Throwable t) {
    AdHelper.showLoaderDialog(list);
    Toast.makeText(list, t.getMessage() + "", Toast.LENGTH_SHORT).show();
  }
}
