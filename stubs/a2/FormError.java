// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package a2;

import android.util.Log;

/** Why a consent step failed; report logs it. */
public final class FormError {
    public final String message;
    public final int code;

    public FormError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public void report() {
        Log.w("UserMessagingPlatform", "Error " + code + ": " + message);
    }
}
