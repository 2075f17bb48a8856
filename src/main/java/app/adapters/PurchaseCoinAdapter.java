/*
 * Lists diamond packages with a price, numbered from 1. Each PaymentCoin fills one row, and there
 * is no extra row, unlike the Get adapters. onCreateViewHolder inflates the row and
 * PurchaseViewHolder finds its views. onBindViewHolder writes only the number and message texts.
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

import app.coin.model.PaymentCoinResponse.PaymentCoin;

import com.oblanex.tikfollow.R;

import java.util.List;

public class PurchaseCoinAdapter extends RecyclerView.Adapter<PurchaseCoinAdapter.PurchaseViewHolder> {
    public Context context;

    public List<PaymentCoin> items;


    public PurchaseCoinAdapter(Context context, List<PaymentCoin> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public void onBindViewHolder(@NonNull final PurchaseViewHolder holder, int position) {

        // The number is 1-based: position 0 shows "1. ".
        holder.numberText.setText((position + 1) + ". ");
        // The coin and dollar values are joined in by string concatenation. For example, coin 500
        // and dollar 5 gives "Get 500 Diamonds in 5".
        holder.messageText.setText("Get " + this.items.get(position).getCoin() + " Diamonds in " + this.items.get(position).getDollar());

    }


    @Override
    public int getItemCount() {
        // One row per package, so every position is a valid index.
        return items.size();
    }


    @Override
    @NonNull
    public PurchaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params and left for RecyclerView to attach.
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_get_purchase_coin_adapter, parent, false);
        return new PurchaseViewHolder(view);
    }

    /**
     * Finds the row's views once. buttonText and the ad-related views are looked up here but not
     * written by this adapter's bind, and fields without an assignment stay null.
     */
    public class PurchaseViewHolder extends RecyclerView.ViewHolder {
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

        public PurchaseViewHolder(View view) {
            super(view);
            this.adPlaceHolder = view.findViewById(R.id.flAdPlaceHolder);
            this.loadingView = view.findViewById(R.id.loading);
            this.adsContainer = view.findViewById(R.id.ll_main_ads);
            this.itemLayout = view.findViewById(R.id.ll_item);
            this.numberText = view.findViewById(R.id.txt_number);
            this.messageText = view.findViewById(R.id.txt_msg);
            this.buttonText = view.findViewById(R.id.txt_btn_msg);
            this.nextPageLayout = view.findViewById(R.id.ll_next_page);
        }
    }
}
