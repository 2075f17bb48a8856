/*
 * Lists other apps as cards, each with a scrolling title, a logo fetched from the server and a
 * click listener. The inflater is built once in the constructor and reused for every row. Each
 * bind reads the RecentApp at its position for the name, link and logo.
 */
package app.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ApiConfig;
import app.coin.model.RecentAppResponse.RecentApp;

import com.bumptech.glide.Glide;
import com.oblanex.tikfollow.Activity.MoreAppActivity;
import com.oblanex.tikfollow.R;

import java.util.List;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.MoreAppViewHolder> {

    public LayoutInflater inflater;
    public Activity activity;
    public List<RecentApp> items;

    public MoreAppsAdapter(MoreAppActivity activity, List<RecentApp> items) {
        this.activity = activity;
        this.items = items;
        // Created once here so onCreateViewHolder does not rebuild it for every row.
        this.inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public void onBindViewHolder(@NonNull final MoreAppViewHolder holder, int position) {
        holder.getTitleView().setText(this.items.get(position).getName());
        // Marquee text scrolls only while the view is selected. This call, together with single
        // line, MARQUEE ellipsize and the repeat limit below, makes long names scroll across the
        // card.
        holder.getTitleView().setSelected(true);
        holder.getTitleView().setMovementMethod(new ScrollingMovementMethod());
        holder.getTitleView().setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.getTitleView().setSingleLine(true);
        holder.getTitleView().setMarqueeRepeatLimit(1000);
        Log.d("TAG", "onBindViewHolder: image" + this.items.get(position).getLink());
        // The listener gets this adapter and the row's position; a fresh one is set on each bind,
        // so recycled cards point at their current item.
        holder.getCardView().setOnClickListener(new MoreAppClickListener(this, position));
        // For example, a logo value of "a.png" loads serverUrl + "MoreApp/public/a.png".
        Glide.with(this.activity).load(ApiConfig.serverUrl + "MoreApp/public/" + this.items.get(position).getLogo()).into(holder.getImageView());

    }

    @Override
    @NonNull
    public MoreAppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.moreapps, parent, false);
        return new MoreAppViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Finds the image, title and card views once and exposes them through getters.
     */
    public class MoreAppViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final CardView card;

        public MoreAppViewHolder(@NonNull View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.img_more);
            this.title = itemView.findViewById(R.id.txt_more);
            this.card = itemView.findViewById(R.id.card_more);
        }

        public TextView getTitleView() {
            return this.title;
        }

        public CardView getCardView() {
            return this.card;
        }

        public ImageView getImageView() {
            return this.image;
        }
    }
}
