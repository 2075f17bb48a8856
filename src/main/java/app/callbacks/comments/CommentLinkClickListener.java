package app.callbacks.comments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.RecyclerTouchListener;

import com.oblanex.tikfollow.Activity.get_comments.Get_Comments_List;

/**
 * Handles clicking on a profile link within the list of comments.
 * Opens the URL in a browser.
 */
public class CommentLinkClickListener implements RecyclerTouchListener.OnItemClickListener {
  public final Get_Comments_List list;

  public CommentLinkClickListener(Get_Comments_List list) {
    this.list = list;
  }

  @Override
  public void onItemClick(View view, int i) {
    String url = list.comments.get(i).getUserLink();
    // If no app handles ACTION_VIEW for the parsed URI, startActivity throws
    // ActivityNotFoundException.
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    list.startActivity(intent);
  }

  @Override
  public void onItemLongClick(View view, int i) {
    // no action
  }
}
