package app.callbacks;

import android.util.Log;

import com.oblanex.tikfollow.Activity.New_Purchase_Activity;

import g.a.a.a.a.g_2;
import g.a.a.a.d_2;

public class PurchaseErrorListener implements g_2 {
    public final New_Purchase_Activity activity;
    public final String productId;

    public PurchaseErrorListener(New_Purchase_Activity activity, String productId) {
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public void a(d_2 billingException) {
        Log.d("onpurchase_item", " on Purchase_error msg =  " + billingException.getMessage() + " error code = " + billingException.a());
        // Every billing error except code -103 leads to a purchase verification for the same
        // product. For -103 the error is only logged.
        if (billingException.a()!=-103) {
            New_Purchase_Activity.verifyPurchase(activity, productId);
        }
    }

    @Override
    public void onSuccess() {
        Log.d("onpurchase_item", " on Purchase_success ");
    }
}
