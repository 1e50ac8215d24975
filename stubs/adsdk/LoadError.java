// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package adsdk;

import com.google.android.gms.internal.ads.jn;

/** Why an ad load failed. */
public class LoadError extends jn {
    public LoadError(String message) {
        super(message);
    }
}
