// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package adload;

import adsdk.LoadError;

/** Told how a full-screen ad load ended. */
public abstract class LoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadError loadError) {
    }
}
