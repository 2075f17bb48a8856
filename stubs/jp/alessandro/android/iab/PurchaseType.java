package jp.alessandro.android.iab;

/**
 * Stand-in for the jp.alessandro.android.iab library's PurchaseType.
 */
public enum PurchaseType {
    IN_APP
}
