// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package adclient;

import adsdk.ContentCallback;

/** Carries a full-screen callback to an ad's manager. */
public final class ContentCallbackProxy {
    public final ContentCallback callback;

    public ContentCallbackProxy(ContentCallback callback) {
        this.callback = callback;
    }
}
