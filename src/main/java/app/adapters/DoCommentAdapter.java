/*
 * Lists videos as thumbnail rows that each show the same coin amount from AppPrefs.getCommentCoin.
 * The holder is static and gives access to its thumbnail through getThumbView. Binding either
 * loads the video thumb with Glide or, for a null thumb, cancels any earlier load and sets the
 * default drawable.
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
import app.coin.model.VideoCommentListResponse;

import com.bumptech.glide.Glide;
import com.oblanex.tikfollow.R;

import java.util.List;

public class DoCommentAdapter extends RecyclerView.Adapter<DoCommentAdapter.DoCommentViewHolder> {

	public Context context;
	public List<VideoCommentListResponse.VideoCommentUser> items;

	public DoCommentAdapter(Context context, List<VideoCommentListResponse.VideoCommentUser> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public void onBindViewHolder(@NonNull DoCommentViewHolder holder, int position) {
		// The text is the same for every row, because it comes from the shared preferences value
		// rather than from the item at position.
		holder.diamondsText.setText(AppPrefs.getCommentCoin());

		if (items.get(position).getVideoThumb() != null) {
			// A non-null thumb is resized to 150 by 200 pixels and shows thumb_img while it loads.
			Glide.with(this.context).load(items.get(position).getVideoThumb()).placeholder(this.context.getResources().getDrawable(R.drawable.thumb_img)).override(150, 200).into(DoCommentViewHolder.getThumbView(holder));
		} else {
			// A null thumb shows thumb_img, also in a holder recycled from another video.
			Glide.with(this.context).clear(DoCommentViewHolder.getThumbView(holder));
			DoCommentViewHolder.getThumbView(holder).setImageResource(R.drawable.thumb_img);
		}
	}

	@NonNull
	@Override
	public DoCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(this.context).inflate(R.layout.row_do_comment_adapter, parent, false);
		return new DoCommentViewHolder(view);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Static, so a holder keeps no reference to the adapter; the adapter reaches the thumbnail
	 * through getThumbView.
	 */
	public static class DoCommentViewHolder extends RecyclerView.ViewHolder {
		public TextView nameText;
		public TextView diamondsText;
		public LinearLayout likeLayout;
		public final ImageView thumbView;

		public DoCommentViewHolder(View view) {
			super(view);
			diamondsText = view.findViewById(R.id.txt_set_diamonds);
			likeLayout = view.findViewById(R.id.ll_like);
			thumbView = view.findViewById(R.id.img_video_thumbs);
		}

		/**
		 * Returns the holder's final thumbView, which the constructor sets once from
		 * img_video_thumbs.
		 */
		public static ImageView getThumbView(DoCommentViewHolder holder) {
			return holder.thumbView;
		}
	}
}
