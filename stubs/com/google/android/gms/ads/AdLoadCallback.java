// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package com.google.android.gms.ads;

/** Told how a full-screen ad load ended. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
