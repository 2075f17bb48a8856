/*
 * Turns the server's comment-user list into fresh entries on Get_Comments_List and shows them
 * through a new CommentsAdapter set on commentsList. Every outcome first dismisses the shared
 * progress dialog. A body whose success value is not "true" shows its message as a toast, a failed
 * call shows the throwable's message, and a non-2xx response does nothing further.
 */
package app.callbacks.comments;

import android.widget.Toast;

import app.ads.AdHelper;
import app.adapters.CommentsAdapter;
import app.coin.model.CommentListResponse;

import com.oblanex.tikfollow.Activity.get_comments.Get_Comments_List;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the server response for the comments list.  It
 * constructs a list of {@link CommentListResponse.CommentUser} entries and delegates a
 * display update to {@link CommentsAdapter}.
 */
public class CommentListCallback implements retrofit2.Callback<CommentListResponse> {
  public final Get_Comments_List list;

  public CommentListCallback(Get_Comments_List list) {
    this.list = list;
  }

  @Override
  public void onResponse(retrofit2.Call<CommentListResponse> call, Response<CommentListResponse> response) {
    AdHelper.dismissProgress();
    if (response.isSuccessful()) {
      // The success field is a string compared with "true" case-sensitively, so values such as
      // "True" or "1" take the toast branch.
      boolean success = response.body().getSuccess().equals("true");
      if (success) {
        List<CommentListResponse.CommentUser> commentUsers = response.body().getComment();
        // A new list replaces comments on each response, so earlier entries never carry over; an
        // empty server list still sets an adapter, which clears the rows shown.
        list.comments = new ArrayList<>();
        for (int i = 0; i < commentUsers.size(); i++) {
          CommentListResponse.CommentUser data = new CommentListResponse.CommentUser();
          // Only userId, userLink, fullname and profile are copied into the new entry, each read
          // again from the body by index.
          String userId = response.body().getComment().get(i).getUserId();
          String link = response.body().getComment().get(i).getUserLink();
          String fullname = response.body().getComment().get(i).getFullname();
          String profile = response.body().getComment().get(i).getProfile();

          data.setUserId(userId);
          data.setUserLink(link);
          data.setFullname(fullname);
          data.setProfile(profile);
          list.comments.add(data);
        }
        CommentsAdapter adapter = new CommentsAdapter(list, list.comments);
        list.commentsList.setAdapter(adapter);
      } else {
        Toast.makeText(list, response.body().getMessage() + "", Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public void onFailure(retrofit2.Call<CommentListResponse> call, Throwable t) {
    AdHelper.dismissProgress();
    Toast.makeText(list, t.getMessage() + "", Toast.LENGTH_SHORT).show();
  }
}
