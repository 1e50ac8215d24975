// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import adsdk.ContentCallback;

/** A loaded app-open ad; b.m is told what happens when it is shown. No load fills, so none is handed out. */
public abstract class j6 {
    public final Callbacks b = new Callbacks();

    public abstract void b(Activity activity);

    /** Where the ad's full-screen callback is kept. */
    public static final class Callbacks {
        public ContentCallback m;
    }
}
