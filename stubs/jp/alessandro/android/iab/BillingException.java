package jp.alessandro.android.iab;

/**
 * Stand-in for the jp.alessandro.android.iab library's BillingException: a() = getErrorCode, plus the message.
 */
public class BillingException extends Exception {
    private final int errorCode;

    public BillingException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int a() {
        return errorCode;
    }
}
