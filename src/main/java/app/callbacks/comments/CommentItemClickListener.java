package app.callbacks.comments;

import android.content.Intent;
import android.view.View;

import app.ads.RecyclerTouchListener;

import com.oblanex.tikfollow.Activity.get_comments.Confirm_Comment_page;
import com.oblanex.tikfollow.Activity.get_comments.Get_Comments_Activity;

/**
 * Click listener attached to the comment package list.  It opens the
 * confirm page if the user has enough diamonds for the selected entry.
 */
public class CommentItemClickListener implements RecyclerTouchListener.OnItemClickListener {
  public final Get_Comments_Activity activity;

  public CommentItemClickListener(Get_Comments_Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int i) {
    // ignore the position just past the last item
    if (activity.comments.size() + 1 != i + 1) {
      // getCoin() must hold a decimal integer; otherwise parseInt throws NumberFormatException.
      activity.requestCost = Integer.parseInt(activity.comments.get(i).getCoin());
      activity.commentRequest = activity.comments.get(i).getRequest();

      // Equal counts pass: coin "50" with 50 diamonds opens the confirm page, with 49 the dialog.
      if (activity.requestCost > activity.diamonds) {
        Get_Comments_Activity.showDialog(activity, "You have not sufficient diamonds, please collect more diamonds");
      } else {
        Intent intent = new Intent(activity, Confirm_Comment_page.class);
        intent.putExtra("request_diamonds", activity.requestCost);
        intent.putExtra("request_like", activity.commentRequest);
        activity.startActivity(intent);
      }
    }
  }

  @Override
  public void onItemLongClick(View view, int i) {
    // no long click handling
  }
}
