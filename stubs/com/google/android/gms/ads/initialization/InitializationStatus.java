// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package com.google.android.gms.ads.initialization;

/** The result of the initialization; the project reads none of its members. */
public interface InitializationStatus {
}
