/*
 * Lists users by full name and profile picture, with one row per LikerUser and no extra rows. Rows
 * are inflated in onCreateViewHolder and filled in onBindViewHolder.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.coin.model.LikerResponse.LikerUser;

import com.bumptech.glide.Glide;
import com.oblanex.tikfollow.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LikesListAdapter extends RecyclerView.Adapter<LikesListAdapter.LikesViewHolder> {
    public Context context;

    public List<LikerUser> items;

    public LikesListAdapter(Context context, List<LikerUser> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull final LikesViewHolder holder, int position) {

        // The name and image are both set on every bind, so a recycled holder shows only the
        // current user's data.
        holder.userName.setText(this.items.get(position).getFullname());
        // Glide loads the profile value asynchronously into the circular image view, using the
        // adapter's context.
        Glide.with(context).load(items.get(position).getProfile()).into(holder.profileImage);

    }


    @Override
    public int getItemCount() {
        // The count equals the list size, so every position maps directly to an item.
        return items.size();
    }


    @Override
    @NonNull
    public LikesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_likes_list_adapter, parent, false);
        return new LikesViewHolder(view);
    }

    /**
     * Finds the name and picture views once per row, for reuse on each bind.
     */
    public class LikesViewHolder extends RecyclerView.ViewHolder {

        public TextView userName;
        public CircleImageView profileImage;

        public LikesViewHolder(View view) {
            super(view);
            this.userName = view.findViewById(R.id.txt_user_name);
            this.profileImage = view.findViewById(R.id.profile_pic);

        }
    }
}
