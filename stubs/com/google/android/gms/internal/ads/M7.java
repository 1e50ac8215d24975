// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The SDK's client flags. */
public final class M7 {
    /** The background initialization is allowed. */
    public static final l8 Ka = new l8(Boolean.FALSE);
    /** The background app-open load is allowed. */
    public static final l8 La = new l8(Boolean.FALSE);

    private M7() {
    }

    /** Loads the flags for this app: with no flag server, each keeps its default. */
    public static void a(Context context) {
    }
}
