/*
 * Loads the selection list from the server into Get_Comments_Activity.comments, keeping only
 * entries of type 3, and binds them to commentsList through a new GetCommentsAdapter. The progress
 * dialog is dismissed on every outcome. A failed call shows its message as a toast, while a
 * non-2xx response leaves the list and adapter untouched.
 */
package app.callbacks.comments;

import android.widget.Toast;

import app.ads.AdHelper;
import app.adapters.GetCommentsAdapter;
import app.coin.model.SelectionResponse;

import com.oblanex.tikfollow.Activity.get_comments.Get_Comments_Activity;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the server reply for the comments feed.  It converts the
 * response into the activity's list model and updates the recycler
 * view through the adapter.
 */
public class CommentsLoadCallback implements retrofit2.Callback<SelectionResponse> {
  public final Get_Comments_Activity activity;

  public CommentsLoadCallback(Get_Comments_Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(retrofit2.Call<SelectionResponse> call, Response<SelectionResponse> response) {
    AdHelper.dismissProgress();

    if (response.isSuccessful()) {
      int type;
      List<SelectionResponse.SelectionItem> selection = response.body().getSelection();
      // No success flag is read here; any 2xx body replaces the list, and entries are filtered by
      // type instead.
      activity.comments = new ArrayList<>();
      activity.comments.clear();

      for (int i = 0; i < selection.size(); i++) {
        SelectionResponse.SelectionItem data = new SelectionResponse.SelectionItem();
        String request = response.body().getSelection().get(i).getRequest();
        String coin = response.body().getSelection().get(i).getCoin();
        type = response.body().getSelection().get(i).getType();

        // Example: for server types [1, 3, 2, 3] only the second and fourth entries are added, so
        // comments holds two items and their positions differ from the server list's.
        if (type == 3) {// 3 for comments list
          data.setRequest(request);
          data.setCoin(coin);
          data.setType(type);
          activity.comments.add(data);
        }
      }

      GetCommentsAdapter adapter = new GetCommentsAdapter(activity, activity.comments);
      activity.commentsList.setAdapter(adapter);
    }
  }

  @Override
  public void onFailure(retrofit2.Call<SelectionResponse> call, Throwable t) {
    AdHelper.dismissProgress();
    Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
  }
}
