// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package com.google.android.gms.internal.ads;

/** The mediation adapter creator handed to the ads service; there are no adapters to create. */
public final class Qa {
}
