package jp.alessandro.android.iab;

import android.content.Context;

import jp.alessandro.android.iab.logger.SystemLogger;

/**
 * Stand-in for the jp.alessandro.android.iab library's BillingContext, built by its Builder (a(Context),
 * a(String) public key, a(BillingApi), a(SystemLogger), a() = build); the stand-in needs none of the settings.
 */
public class BillingContext {
    private BillingContext() {
    }

    public static class Builder {
        public Builder a(Context context) {
            return this;
        }

        public Builder a(String publicKeyBase64) {
            return this;
        }

        public Builder a(BillingApi apiVersion) {
            return this;
        }

        public Builder a(SystemLogger logger) {
            return this;
        }

        public BillingContext a() {
            return new BillingContext();
        }
    }
}
