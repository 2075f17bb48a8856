/*
 * Shows a list of CommentListResponse.CommentUser rows, each with the user's full name and a
 * circular profile picture. RecyclerView calls onCreateViewHolder to inflate
 * row_comments_list_adapter into a holder that looks up both views once, then onBindViewHolder to
 * fill them for a position, while getItemCount bounds the positions by the list size.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.coin.model.CommentListResponse;

import com.bumptech.glide.Glide;
import com.oblanex.tikfollow.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {

	public Context context;
	/**
	 * The constructor keeps the caller's list reference, so later changes to that list show only
	 * after the RecyclerView is notified.
	 */
	public List<CommentListResponse.CommentUser> items;

	public CommentsAdapter(Context context, List<CommentListResponse.CommentUser> items) {
		this.context = context;
		this.items = items;

	}

	@Override
	public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {

		holder.title.setText(items.get(position).getFullname());
		// Glide loads the profile URL asynchronously into the avatar, and the request is tied to
		// the lifecycle of the context passed in.
		Glide.with(context).load(items.get(position).getProfile()).into(holder.avatar);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@NonNull
	@Override
	public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.row_comments_list_adapter, parent, false);
		return new CommentViewHolder(view);

	}

	public class CommentViewHolder extends RecyclerView.ViewHolder {
		public TextView title;
		public CircleImageView avatar;

		public CommentViewHolder(View v) {

			super(v);
			title = v.findViewById(R.id.txt_user_name);
			avatar = v.findViewById(R.id.profile_pic);

		}
	}
}
