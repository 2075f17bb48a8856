package jp.alessandro.android.iab;

/**
 * Stand-in for the jp.alessandro.android.iab library's BillingApi (billing API version).
 */
public enum BillingApi {
    VERSION_3
}
