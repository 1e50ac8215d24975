package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * The views of the main screen (activity_main), under the names the build gave them: n the root,
 * o the ad container, p the item grid, q the toolbar.
 */
public final class fc {
    public final View n;
    public final View o;
    public final View p;
    public final View q;
    /** The selector that the main screen passes when it builds it (3). */
    public final int selector;

    public fc(View n, View o, View p, View q, int selector) {
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.selector = selector;
    }
}
