// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package com.google.android.gms.ads;

/** An ad request with no targeting: the project builds it from an empty builder. */
public class AdRequest {
    /** The request went out but no ad came back. */
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
