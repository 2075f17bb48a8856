/*
 * Billing handler for starting the purchase flow for one productId. Success only logs. An error
 * logs its message and a() value and, unless a() returns -103, passes the product to
 * New_Purchase_Activity.verifyPurchase.
 */
package app.callbacks;

import android.util.Log;

import com.oblanex.tikfollow.Activity.New_Purchase_Activity;

import jp.alessandro.android.iab.BillingException;
import jp.alessandro.android.iab.handler.StartActivityHandler;

public class PurchaseErrorListener implements StartActivityHandler {
    public final New_Purchase_Activity activity;
    public final String productId;

    public PurchaseErrorListener(New_Purchase_Activity activity, String productId) {
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public void a(BillingException billingException) {
        Log.d("onpurchase_item", " on Purchase_error msg =  " + billingException.getMessage() + " error code = " + billingException.a());
        // When the value is -103 the handler stops after logging; any other value goes on with the
        // same productId.
        if (billingException.a()!=-103) {
            New_Purchase_Activity.verifyPurchase(activity, productId);
        }
    }

    @Override
    public void onSuccess() {
        Log.d("onpurchase_item", " on Purchase_success ");
    }
}
