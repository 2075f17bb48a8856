package app.callbacks;

import android.view.View;

import app.ads.RecyclerTouchListener;

import com.oblanex.tikfollow.Activity.Do_Like_Activty;

/**
 * Click listener for the list on the like screen.  When a row is
 * tapped we remember the selected position, record a few fields and
 * start the background task of the {@link Do_Like_Activty}.
 */
public class DoLikeItemClickListener implements RecyclerTouchListener.OnItemClickListener {
  public final Do_Like_Activty activity;

  public DoLikeItemClickListener(Do_Like_Activty activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int i) {
    // i must index activity.items; an out-of-range position throws IndexOutOfBoundsException.
    activity.position = i;
    // Each tap sets isCheckingLike to false and awaitingVideo to true, whatever state an earlier
    // tap left behind.
    activity.isCheckingLike = false;
    activity.awaitingVideo = true;
    activity.videoUrl = activity.items.get(i).getVideoLink();
    activity.videoLink = activity.items.get(i).getVideoLink();
    activity.targetUser = activity.items.get(i).getUserId();
    // All fields are assigned before LikeCheckTask starts, so they are in place when the task begins.
    activity.new LikeCheckTask().execute();
  }

  /**
   * Long presses are ignored. Only a plain tap starts LikeCheckTask.
   */
  @Override
  public void onItemLongClick(View view, int i) {
  }
}
