// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package com.google.android.gms.internal.ads;

/** An ad error; c is its message. */
public class jn {
    public final String c;

    public jn(String message) {
        this.c = message;
    }
}
