package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's AdError: b() = getCode, d() = getMessage.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int b() {
        return code;
    }

    public String d() {
        return message;
    }
}
