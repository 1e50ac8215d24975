// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package adutil;

import android.util.Log;

/** The SDK's log. */
public final class AdLog {
    private AdLog() {
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
