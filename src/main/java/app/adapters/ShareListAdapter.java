/*
 * Lists share entries, showing each ShareListItem's title and image in one row. The row count
 * equals the list size.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.coin.model.UserShareListResponse.ShareListItem;

import com.bumptech.glide.Glide;
import com.oblanex.tikfollow.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ShareListAdapter extends RecyclerView.Adapter<ShareListAdapter.ShareListViewHolder> {
    public Context context;

    public List<ShareListItem> items;

    public ShareListAdapter(Context context, List<ShareListItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull final ShareListViewHolder holder, int position) {

        // The title goes into the view that ShareListViewHolder calls userName.
        holder.userName.setText(this.items.get(position).getTitle());
        // Glide fetches the image asynchronously into the circular view; the image is set on every
        // bind, so a recycled row shows the current item's picture.
        Glide.with(context).load(items.get(position).getImage()).into(holder.profileImage);

    }


    @Override
    public int getItemCount() {
        // One row per item, with no trailing row.
        return items.size();
    }


    @Override
    @NonNull
    public ShareListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, and RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_share_list_adapter, parent, false);
        return new ShareListViewHolder(view);
    }

    /**
     * Finds the text and image views once so each bind can reuse them.
     */
    public class ShareListViewHolder extends RecyclerView.ViewHolder {

        public TextView userName;
        public CircleImageView profileImage;

        public ShareListViewHolder(View view) {
            super(view);
            this.userName = view.findViewById(R.id.txt_user_name);
            this.profileImage = view.findViewById(R.id.profile_pic);

        }
    }
}
