/*
 * Purchase-result handler for the purchase screen. When purchaseResult.c() is true it logs
 * purchase.h() and passes h(), b() and i() of the purchase to
 * New_Purchase_Activity.sendPurchaseRecord; otherwise it only logs.
 */
package app.callbacks;

import android.util.Log;

import com.oblanex.tikfollow.Activity.New_Purchase_Activity;

import jp.alessandro.android.iab.Purchase;
import jp.alessandro.android.iab.handler.PurchaseHandler;
import jp.alessandro.android.iab.response.PurchaseResponse;

public class PurchaseResultListener implements PurchaseHandler {
    public final New_Purchase_Activity activity;

    public PurchaseResultListener(New_Purchase_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(PurchaseResponse purchaseResult) {
        //  purchaseResult.b() holds the purchase when purchaseResult.c() is true.
        if (purchaseResult.c()) {
            Purchase purchase = purchaseResult.b();
            Log.d("onpurchase_item", " data item = " + purchase.h());
            // The arguments go in the order h(), b(), i(), which must match sendPurchaseRecord's
            // parameter order.
            New_Purchase_Activity.sendPurchaseRecord(activity, purchase.h(), purchase.b(), purchase.i());
        } else {
            Log.d("onpurchase_item", " handler else ");
        }
    }
}
