/*
 * Lists scratch entries, showing each ScratcheItem's coin value and title in one row. The row
 * count matches the list.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.coin.model.ScratcheResponse.ScratcheItem;

import com.oblanex.tikfollow.R;

import java.util.List;

public class ScratchListAdapter extends RecyclerView.Adapter<ScratchListAdapter.ScratchViewHolder> {
    public Context context;

    public List<ScratcheItem> items;

    public ScratchListAdapter(Context context, List<ScratcheItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull final ScratchViewHolder holder, int position) {

        // String.valueOf makes setText treat the value as text. An int passed directly would be
        // taken as a string resource id.
        holder.diamondsText.setText(String.valueOf(this.items.get(position).getCoin()));
        // Both texts are set on every bind, so recycled rows carry no stale values.
        holder.titleText.setText(this.items.get(position).getTitle());

    }


    @Override
    public int getItemCount() {
        // No extra rows, so every position maps to an item.
        return items.size();
    }


    @Override
    @NonNull
    public ScratchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params; RecyclerView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.row_scretch_list, parent, false);
        return new ScratchViewHolder(view);
    }


    /**
     * Finds the diamonds and title views once per row.
     */
    public class ScratchViewHolder extends RecyclerView.ViewHolder {
        public TextView diamondsText;
        public TextView titleText;


        public ScratchViewHolder(View view) {
            super(view);
            this.diamondsText = view.findViewById(R.id.txt_diamonds);
            this.titleText = view.findViewById(R.id.txt_title);

        }
    }
}
