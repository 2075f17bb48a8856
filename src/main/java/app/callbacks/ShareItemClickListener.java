package app.callbacks;

import android.view.View;

import com.oblanex.tikfollow.Activity.Do_Share_Activity;

import app.ads.RecyclerTouchListener;

/**
 * Tap handler for the share list.
 */
public class ShareItemClickListener implements RecyclerTouchListener.OnItemClickListener {
    public final Do_Share_Activity activity;

    public ShareItemClickListener(Do_Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // shareStarted is true and fromResume false while the share runs. The URL and user come
        // from the tapped item.
        activity.shareStarted = true;
        activity.fromResume = false;
        activity.position = position;
        activity.shareUrl = activity.items.get(position).getVideoLink();
        activity.targetUser = activity.items.get(position).getUserId();
        activity.new ShareTask().execute();
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
