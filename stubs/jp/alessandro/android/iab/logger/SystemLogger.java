package jp.alessandro.android.iab.logger;

/**
 * Stand-in for the jp.alessandro.android.iab library's SystemLogger (handed to BillingContext.Builder); logs nothing.
 */
public class SystemLogger {
}
