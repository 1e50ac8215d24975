// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adload.LoadCallback;
import adsdk.AdRequestSpec;
import adsdk.LoadError;

/** An interstitial; b shows it. With no network a load never fills, so no instance is handed out. */
public abstract class FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequestSpec adRequest, LoadCallback loadCallback) {
        LoadError error = new LoadError("No fill.");
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(error));
    }

    public abstract void b(Activity activity);
}
