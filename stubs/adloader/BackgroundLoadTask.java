// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package adloader;

import android.content.Context;

import adload.LoadCallback;
import adsdk.AdRequestSpec;

import com.google.android.gms.internal.ads.t6;

/** An app-open load run from a background executor. */
public final class BackgroundLoadTask implements Runnable {
    private final Context context;
    private final AdRequestSpec request;
    private final LoadCallback callback;

    public BackgroundLoadTask(Context context, AdRequestSpec request, LoadCallback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new t6(context, null, request.params, 3, callback).a();
    }
}
