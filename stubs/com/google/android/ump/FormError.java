// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package com.google.android.ump;

/** Why a consent step failed. */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
