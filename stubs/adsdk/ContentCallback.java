// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package adsdk;

import com.google.android.gms.internal.ads.jn;

/** Told what happens to a full-screen ad that is shown. */
public abstract class ContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(jn adError) {
    }
}
