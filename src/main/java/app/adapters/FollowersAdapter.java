/*
 * Lists FollowingResponse.FollowingUser entries as rows with a full name and a circular profile
 * picture. onCreateViewHolder inflates row_followers_list_adapter into a holder that finds its
 * views once, and onBindViewHolder fills the name and picture for the given position from the list
 * passed to the constructor.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.coin.model.FollowingResponse;

import com.bumptech.glide.Glide;
import com.oblanex.tikfollow.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FollowersAdapter extends RecyclerView.Adapter<FollowersAdapter.FollowerViewHolder> {

	public Context context;
	public List<FollowingResponse.FollowingUser> items;

	public FollowersAdapter(Context context, List<FollowingResponse.FollowingUser> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public void onBindViewHolder(@NonNull FollowerViewHolder holder, int position){
		// The full name goes into the view stored as videoName, which the holder finds as
		// txt_video_name.
		holder.videoName.setText(items.get(position).getFullname());
		// Glide loads the profile URL asynchronously; a new request into the same view replaces
		// any request left from a recycled row.
		Glide.with(this.context).load(items.get(position).getProfile()).into(holder.profileImage);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@NonNull
	@Override
	public FollowerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		View view = LayoutInflater.from(this.context).inflate(R.layout.row_followers_list_adapter, viewGroup, false);
		return new FollowerViewHolder(view);
	}

	public class FollowerViewHolder extends RecyclerView.ViewHolder {
		public CircleImageView profileImage;
		public TextView videoName;
		public LinearLayout likeLayout;

		public FollowerViewHolder(View view) {
			super(view);
			this.profileImage = view.findViewById(R.id.profile_pic);
			this.videoName = view.findViewById(R.id.txt_video_name);
			this.likeLayout = view.findViewById(R.id.ll_like);
		}
	}
}
