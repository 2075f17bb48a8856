/*
 * Recycler item-click handler for the coin product list. A tap at position i starts the purchase
 * of the product id of activity.products.get(i); a long press does nothing.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import com.oblanex.tikfollow.Activity.New_Purchase_Activity;

import app.ads.RecyclerTouchListener;

public class ProductClickListener implements RecyclerTouchListener.OnItemClickListener {
    public final New_Purchase_Activity activity;

    public ProductClickListener(New_Purchase_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int i) {
        // Position i must index into activity.products, the list that PurchaseListCallback builds
        // the adapter from.
        Log.d("onpurchase_item", " on Product_id = " + activity.products.get(i).getProductId());
        New_Purchase_Activity.startPurchase(activity, activity.products.get(i).getProductId());
    }

    @Override
    public void onItemLongClick(View view, int i) {
    }
}
