package jp.alessandro.android.iab.handler;

import jp.alessandro.android.iab.response.PurchaseResponse;

/**
 * Stand-in for the jp.alessandro.android.iab library's PurchaseHandler: a(response) = call.
 */
public interface PurchaseHandler {
    void a(PurchaseResponse response);
}
