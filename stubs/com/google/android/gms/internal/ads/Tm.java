// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package com.google.android.gms.internal.ads;

import s1.F0_2;

/** The ads service's "initialization finished" callback for the settings manager (selector 1). */
public final class Tm implements Runnable {
    private final F0_2 manager;

    public Tm(int selector, F0_2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.complete();
    }
}
