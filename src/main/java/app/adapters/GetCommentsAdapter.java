/*
 * Shows a numbered list of view offers from SelectionItem entries, followed by one trailing row
 * that is hidden when bound. The constructor fixes the row count from the list's size at that
 * moment. onCreateViewHolder inflates a row and CommentViewHolder looks up its views once.
 * onBindViewHolder then either hides the last row, or shows the row and fills its texts when the
 * item's type is 3.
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

public class GetCommentsAdapter extends RecyclerView.Adapter<GetCommentsAdapter.CommentViewHolder> {
    public Context context;
    /**
     * Row count set once in the constructor; onBindViewHolder compares positions against it to
     * find the hidden last row.
     */
    public int itemCount;

    public List<SelectionItem> items;


    public GetCommentsAdapter(Context context, List<SelectionItem> items) {
        this.context = context;
        this.items = items;
        // one extra trailing row, hidden when bound
        this.itemCount = this.items.size() + 1;

    }


    @Override
    public void onBindViewHolder(@NonNull final CommentViewHolder holder, int position) {
        // With 4 items, itemCount is 5 and the last position is 4. Since 4 + 1 == 5, that row is
        // hidden and never reads items, whose highest index is 3.
        if (position + 1 == this.itemCount) {
            holder.itemLayout.setVisibility(View.GONE);
            holder.adsContainer.setVisibility(View.GONE);
            holder.getMainFrame().setVisibility(View.GONE);

        } else {
            // A recycled holder may have been the hidden last row, so it is shown again.
            holder.itemLayout.setVisibility(View.VISIBLE);
            holder.adsContainer.setVisibility(View.VISIBLE);
            holder.getMainFrame().setVisibility(View.VISIBLE);
            // Texts are set only for type 3 items. For example, position 0 with request 100 and
            // coin 20 shows "1. ", "Get 100 real views in 20 diamonds." and "Get 100 Views".
            if (this.items.get(position).getType() == 3) {
                holder.numberText.setText((position + 1) + ". ");
                holder.messageText.setText("Get " + items.get(position).getRequest() + " real views in " + items.get(position).getCoin() + " diamonds.");
                holder.buttonText.setText("Get " + items.get(position).getRequest() + " Views");

            }
        }
    }

    @Override
    @NonNull
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent gives the row its layout params; false leaves attaching to
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.row_get_commetns_adapter, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    /**
     * Looks up the row's views once so each bind reuses them. Fields not assigned in the
     * constructor stay null.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout mainFrame;
        public LinearLayout adsContainer;
        public FrameLayout loadingView;
        public FrameLayout adPlaceHolder;
        public LinearLayout headerLayout;
        public LinearLayout footerLayout;
        public LinearLayout nextPageLayout;

        public LinearLayout itemLayout;
        public TextView numberText;
        public TextView messageText;
        public TextView buttonText;

        public CommentViewHolder(View view) {
            super(view);
            this.adsContainer = view.findViewById(R.id.ll_main_ads);
            this.itemLayout = view.findViewById(R.id.ll_item);
            this.adPlaceHolder = view.findViewById(R.id.flAdPlaceHolder);
            this.loadingView = view.findViewById(R.id.loading);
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
