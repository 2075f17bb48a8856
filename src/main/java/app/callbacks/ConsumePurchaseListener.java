/*
 * Billing handler for consuming one item. On success it starts the purchase flow for the same
 * productId again through New_Purchase_Activity.startPurchase. On error it only logs the
 * exception, and nothing restarts.
 */
package app.callbacks;

import android.util.Log;

import com.oblanex.tikfollow.Activity.New_Purchase_Activity;

import jp.alessandro.android.iab.BillingException;
import jp.alessandro.android.iab.handler.ConsumeItemHandler;

public class ConsumePurchaseListener implements ConsumeItemHandler {

    public final New_Purchase_Activity activity;
    public final String productId;

    public ConsumePurchaseListener(New_Purchase_Activity activity, String productId) {
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public void a(BillingException billingException) {
        Log.d("onpurchase_item", " on consumePurchase error msg =  " + billingException.getMessage() + " error code = " + billingException.a());
    }

    @Override
    public void onSuccess() {
        Log.d("onpurchase_item", " on consumePurchase success ");

        // The productId captured at construction is reused here, so each listener serves exactly
        // one product.
        New_Purchase_Activity.startPurchase(activity, productId);
    }
}
