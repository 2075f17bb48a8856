/*
 * Opens a liker's profile link on a row tap: the position indexes list.likeItems, filled by
 * LikesListCallback, and the stored link is handed to an ACTION_VIEW intent, so any app that
 * handles that URI can open it.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.RecyclerTouchListener;

import com.oblanex.tikfollow.Activity.get_likes.Get_Likes_List;

public class LinkItemClickListener implements RecyclerTouchListener.OnItemClickListener
{
    public final Get_Likes_List list;

    public LinkItemClickListener(Get_Likes_List list)
    {
        this.list = list;
    }

    @Override
    public void onItemClick(View view, int position)
    {
        String userLink = list.likeItems.get(position).getUserLink();
        list.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(userLink)));
    }

    @Override
    public void onItemLongClick(View view, int position)
    {

    }
}
