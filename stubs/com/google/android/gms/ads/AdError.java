// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package com.google.android.gms.ads;

/** An error code and its message. */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
