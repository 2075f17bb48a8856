package jp.alessandro.android.iab.response;

import jp.alessandro.android.iab.BillingException;
import jp.alessandro.android.iab.Purchase;

/**
 * Stand-in for the jp.alessandro.android.iab library's PurchaseResponse: c() = isSuccess (no exception),
 * b() = getPurchase.
 */
public class PurchaseResponse {
    private final Purchase purchase;
    private final BillingException exception;

    public PurchaseResponse(Purchase purchase, BillingException exception) {
        this.purchase = purchase;
        this.exception = exception;
    }

    public boolean c() {
        return exception == null;
    }

    public Purchase b() {
        return purchase;
    }
}
