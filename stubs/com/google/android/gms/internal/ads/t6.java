// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import adload.LoadCallback;
import adsdk.LoadError;

/** Loads one app-open ad. With no network nothing fills: a() reports "no fill" on the main thread. */
public final class t6 {
    private final LoadCallback callback;

    public t6(Context context, String adUnitId, Bundle params, int orientation, LoadCallback callback) {
        this.callback = callback;
    }

    public void a() {
        LoadError error = new LoadError("No fill.");
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(error));
    }
}
