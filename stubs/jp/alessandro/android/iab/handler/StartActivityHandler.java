package jp.alessandro.android.iab.handler;

import jp.alessandro.android.iab.BillingException;

/**
 * Stand-in for the jp.alessandro.android.iab library's StartActivityHandler: onSuccess(), a(exception) = onError.
 */
public interface StartActivityHandler {
    void onSuccess();

    void a(BillingException exception);
}
