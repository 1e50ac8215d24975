// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package com.google.android.gms.internal.ads;

import mediation.MediationListener;

/** The mediation listener that hands each event on to n, the adapter's remote listener (an Xa). */
public final class ut implements MediationListener {
    public Object n;
}
