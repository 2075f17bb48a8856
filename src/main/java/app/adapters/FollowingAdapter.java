/*
 * Lists FollowersResponse.Follower entries. Each row shows the full name, the username after "@",
 * the coin reward and a profile picture. Holders come from row_do_following_adapter and find their
 * five views once. Binding reads the text fields from the item at the position and the reward from
 * AppPrefs.getFollowerCoin, which is the same for every row.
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

import app.ads.AppPrefs;
import app.coin.model.FollowersResponse;

import com.bumptech.glide.Glide;
import com.oblanex.tikfollow.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FollowingAdapter extends RecyclerView.Adapter<FollowingAdapter.FollowingViewHolder> {

	public Context context;
	public List<FollowersResponse.Follower> items;

	public FollowingAdapter(Context context, List<FollowersResponse.Follower> items) {
		this.context = context;
		this.items = items;

	}

	@Override
	public void onBindViewHolder(@NonNull FollowingViewHolder holder, int position) {
		holder.videoName.setText(items.get(position).getFullname());
		// Username "abc" is shown as "@abc"; a null username would show as "@null" through string
		// concatenation.
		holder.userName.setText("@" + items.get(position).getUsername());
		// The reward text gets "+ " appended, so a stored value of 5 shows as "5+ ".
		holder.diamondsText.setText(AppPrefs.getFollowerCoin() + "+ ");
		Glide.with(this.context).load(items.get(position).getProfile()).into(holder.profileImage);
	}

	@NonNull
	@Override
	public FollowingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(this.context).inflate(R.layout.row_do_following_adapter, parent, false);
		return new FollowingViewHolder(view);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public class FollowingViewHolder extends RecyclerView.ViewHolder {
		public TextView diamondsText;
		public TextView videoName;
		public TextView userName;
		public LinearLayout followLayout;
		public CircleImageView profileImage;

		public FollowingViewHolder(View view) {
			super(view);
			this.diamondsText = view.findViewById(R.id.txt_get_diamond);
			this.userName = view.findViewById(R.id.txt_user_name);
			this.videoName = view.findViewById(R.id.txt_video_name);
			this.followLayout = view.findViewById(R.id.ll_follwer);
			this.profileImage = view.findViewById(R.id.profile_pic);
		}
	}
}
