/*
 * Shows a numbered list of follower offers from SelectionItem entries, followed by one trailing
 * row that is hidden when bound. The row count is taken from the list's size when the constructor
 * runs. onCreateViewHolder inflates a row and FollowerViewHolder looks up its views once.
 * onBindViewHolder either hides the last row, or makes the row visible and writes its texts when
 * the item's type is 2.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.coin.model.SelectionResponse.SelectionItem;

import com.oblanex.tikfollow.R;

import java.util.List;

public class GetFollowersAdapter extends RecyclerView.Adapter<GetFollowersAdapter.FollowerViewHolder> {
    public Context context;
    /**
     * Fixed at construction; the last position, itemCount - 1, is the hidden row.
     */
    public int itemCount;

    public List<SelectionItem> items;


    public GetFollowersAdapter(Context context, List<SelectionItem> items) {
        this.context = context;
        this.items = items;
        // one extra trailing row, hidden when bound
        this.itemCount = this.items.size() + 1;

    }


    @Override
    public void onBindViewHolder(@NonNull final FollowerViewHolder holder, int position) {
        // With 3 items, itemCount is 4. Position 3 gives 3 + 1 == 4, so it is hidden before
        // items.get could be called with index 3, which is past the list's end.
        if (position + 1 == this.itemCount) {
            holder.itemLayout.setVisibility(View.GONE);
            holder.adsContainer.setVisibility(View.GONE);
            holder.getMainFrame().setVisibility(View.GONE);

        } else {
            // A recycled holder may have been the hidden last row, so it is shown again.
            holder.itemLayout.setVisibility(View.VISIBLE);
            holder.adsContainer.setVisibility(View.VISIBLE);
            holder.getMainFrame().setVisibility(View.VISIBLE);
            // Only type 2 items get texts. For example, position 2 with request 50 and coin 10
            // shows "3. ", "Get 50 real followers in 10 diamonds." and "Get 50 Followers".
            if (this.items.get(position).getType() == 2) {
                holder.numberText.setText((position + 1) + ". ");
                holder.messageText.setText("Get " + items.get(position).getRequest() + " real followers in " + items.get(position).getCoin() + " diamonds.");
                holder.buttonText.setText("Get " + items.get(position).getRequest() + " Followers");

            }
        }
    }

    @Override
    @NonNull
    public FollowerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params without attaching it;
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_get_followers_adapter, parent, false);
        return new FollowerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    /**
     * Caches the row's views from one findViewById pass for reuse on every bind. Fields without an
     * assignment here stay null.
     */
    public class FollowerViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout mainFrame;
        public FrameLayout adPlaceHolder;
        public FrameLayout loadingView;
        public LinearLayout adsContainer;

        public LinearLayout itemLayout;
        public TextView numberText;
        public TextView messageText;
        public TextView buttonText;

        public LinearLayout headerLayout;
        public LinearLayout footerLayout;
        public LinearLayout nextPageLayout;

        public FollowerViewHolder(View view) {
            super(view);
            this.adPlaceHolder = view.findViewById(R.id.flAdPlaceHolder);
            this.loadingView = view.findViewById(R.id.loading);
            this.adsContainer = view.findViewById(R.id.ll_main_ads);
            this.itemLayout = view.findViewById(R.id.ll_item);
            this.numberText = view.findViewById(R.id.txt_number);
            this.messageText = view.findViewById(R.id.txt_msg);
            this.buttonText = view.findViewById(R.id.txt_btn_msg);
            this.nextPageLayout = view.findViewById(R.id.ll_next_page);
            this.mainFrame = view.findViewById(R.id.frm_main);
        }

        public FrameLayout getMainFrame() {
            return this.mainFrame;
        }
    }
}
