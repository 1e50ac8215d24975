// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package com.google.android.gms.ads.mediation;

/** A mediation adapter that serves interstitials. */
public interface MediationInterstitialAdapter {
}
