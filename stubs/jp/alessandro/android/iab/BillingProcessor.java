package jp.alessandro.android.iab;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import jp.alessandro.android.iab.handler.ConsumeItemHandler;
import jp.alessandro.android.iab.handler.PurchaseHandler;
import jp.alessandro.android.iab.handler.StartActivityHandler;
import jp.alessandro.android.iab.response.PurchaseResponse;

/**
 * Stand-in for the jp.alessandro.android.iab library's BillingProcessor. It answers unpaid: a(activity, ..)
 * (startPurchase) posts to the main looper the handler's onSuccess() (flow started), then hands the PurchaseHandler a
 * PurchaseResponse that is not successful (BillingException 1, user canceled). Only a test's own call to
 * succeedNextPurchase(orderId, token) makes the next purchase successful: a Purchase of that item with that order id
 * and token. b(itemId, handler) (consumePurchase) reports error 8 (item not owned); a(requestCode, resultCode, data)
 * (onActivityResult) claims no result; e() (release) does nothing.
 */
public class BillingProcessor {
    private static String nextOrderId;
    private static String nextToken;
    private final PurchaseHandler purchaseHandler;

    public BillingProcessor(BillingContext context, PurchaseHandler purchaseHandler) {
        this.purchaseHandler = purchaseHandler;
    }

    public static void succeedNextPurchase(String orderId, String token) {
        nextOrderId = orderId;
        nextToken = token;
    }

    public void a(Activity activity, int requestCode, String itemId, PurchaseType purchaseType,
            String developerPayload, final StartActivityHandler handler) {
        final PurchaseResponse response = nextOrderId == null
                ? new PurchaseResponse(null, new BillingException(1, "User canceled"))
                : new PurchaseResponse(new Purchase(itemId, nextOrderId, nextToken), null);
        nextOrderId = null;
        nextToken = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            handler.onSuccess();
            purchaseHandler.a(response);
        });
    }

    public boolean a(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void b(String itemId, final ConsumeItemHandler handler) {
        new Handler(Looper.getMainLooper()).post(() -> handler.a(new BillingException(8, "Item not owned")));
    }

    public void e() {
    }
}
