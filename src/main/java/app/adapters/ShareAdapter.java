/*
 * Lists videos to share as thumbnail rows with the share coin reward from AppPrefs.
 * onCreateViewHolder inflates row_do_share_adapter, and the holder looks up its views once.
 * onBindViewHolder sets the reward text, then either loads the video thumb with Glide at 150 by
 * 200 pixels with thumb_img as placeholder, or clears the view and shows thumb_img when the thumb
 * is null.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppPrefs;
import app.coin.model.ShareListResponse;

import com.bumptech.glide.Glide;
import com.oblanex.tikfollow.R;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareViewHolder> {

	public Context context;
	public List<ShareListResponse.ShareVideo> items;

	public ShareAdapter(Context context, List<ShareListResponse.ShareVideo> items) {
		this.context = context;
		this.items = items;

	}

	@Override
	public void onBindViewHolder(@NonNull ShareViewHolder holder, int position){
		// The value is passed straight to setText with no prefix, unlike the like and following
		// rows, and it is the same for all positions.
		holder.diamondsText.setText(AppPrefs.getShareCoin());

		if (items.get(position).getVideoThumb() != null) {
			// Glide binds the request to the view, so a later bind of a recycled holder replaces
			// this load.
			Glide.with(this.context).load(items.get(position).getVideoThumb()).placeholder(this.context.getResources().getDrawable(R.drawable.thumb_img)).override(150, 200).into(holder.thumbView);
		} else {
			// A null thumb shows thumb_img, also in a holder recycled from another video.
			Glide.with(this.context).clear(holder.thumbView);
			holder.thumbView.setImageResource(R.drawable.thumb_img);
		}

	}

	@NonNull
	@Override
	public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		View view = LayoutInflater.from(this.context).inflate(R.layout.row_do_share_adapter, viewGroup, false);
		return new ShareViewHolder(view);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public class ShareViewHolder extends RecyclerView.ViewHolder {
		public TextView titleText;
		public TextView diamondsText;
		public LinearLayout likeLayout;
		public ImageView thumbView;

		public ShareViewHolder(View view) {
			super(view);
			this.diamondsText = view.findViewById(R.id.txt_set_diamonds);
			this.likeLayout = view.findViewById(R.id.ll_like);
			this.thumbView = view.findViewById(R.id.img_video_thumbs);
		}
	}
}
