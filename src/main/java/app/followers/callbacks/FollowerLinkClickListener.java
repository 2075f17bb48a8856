/*
 * Opens a tapped follower's profile link in whatever app handles ACTION_VIEW for that URI; long
 * clicks do nothing.
 */
package app.followers.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.RecyclerTouchListener;

import com.oblanex.tikfollow.Activity.get_followers.Get_Followers_List;

public class FollowerLinkClickListener implements RecyclerTouchListener.OnItemClickListener {
    public final Get_Followers_List list;

    public FollowerLinkClickListener(Get_Followers_List list) {
        this.list = list;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes list.followers directly, so the adapter must show the entries in the
        // same order as that list.
        String website = list.followers.get(position).getUserLink();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(website));
        list.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
