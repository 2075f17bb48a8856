/*
 * Lists videos to like as thumbnail rows, each labelled with the liker coin reward from AppPrefs.
 * Holders from row_new_do_like_adapter look up the reward text, like layout and thumbnail once.
 * Binding sets the reward, then either loads the item's thumb with Glide or, when the thumb is
 * null, clears any pending load and shows the thumb_img drawable.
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
import app.coin.model.LikeImageResponse;

import com.bumptech.glide.Glide;
import com.oblanex.tikfollow.R;

import java.util.List;

public class LikeAdapter extends RecyclerView.Adapter<LikeAdapter.LikeViewHolder> {

	public Context context;
	public List<LikeImageResponse.LikeImageItem> items;

	public LikeAdapter(Context context, List<LikeImageResponse.LikeImageItem> items) {
		this.context = context;
		this.items = items;

	}

	@Override
	public void onBindViewHolder(@NonNull LikeViewHolder holder, int position) {
		// The reward is prefixed with "+", so a value of 10 reads "+10". It is the same for every
		// row, since it does not depend on position.
		holder.diamondsText.setText("+" + AppPrefs.getLikerCoin());

		if (items.get(position).getVideoThumb() != null) {
			// Only non-null thumbs are loaded, resized to 150 by 200 pixels, with the thumb_img
			// drawable passed to placeholder().
			Glide.with(this.context).load(items.get(position).getVideoThumb()).placeholder(this.context.getResources().getDrawable(R.drawable.thumb_img)).override(150, 200).into(holder.thumbView);
		} else {
			// A null thumb shows thumb_img, also in a holder recycled from another video.
			Glide.with(this.context).clear(holder.thumbView);
			holder.thumbView.setImageResource(R.drawable.thumb_img);
		}
	}

	@NonNull
	@Override
	public LikeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		View view = LayoutInflater.from(this.context).inflate(R.layout.row_new_do_like_adapter, viewGroup, false);
		return new LikeViewHolder(view);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Inner (non-static) class, so each holder keeps an implicit reference to its adapter.
	 */
	public class LikeViewHolder extends RecyclerView.ViewHolder {
		public TextView diamondsText;
		public LinearLayout likeLayout;
		public ImageView thumbView;

		public LikeViewHolder(View view) {
			super(view);
			diamondsText = view.findViewById(R.id.txt_set_diamonds);
			likeLayout = view.findViewById(R.id.ll_like);
			thumbView = view.findViewById(R.id.img_video_thumbs);
		}
	}
}
