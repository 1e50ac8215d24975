// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package com.google.android.gms.internal.ads;

/** A flag of the SDK with its value; no flag server changes it, so each keeps its default. */
public final class l8 {
    /** Initialize on a background thread. */
    public static final l8 a = new l8(Boolean.FALSE);
    /** Initialize on the second executor. */
    public static final l8 b = new l8(Boolean.FALSE);
    /** Load app-open ads on a background thread. */
    public static final l8 d = new l8(Boolean.FALSE);

    private final Object value;

    public l8(Object value) {
        this.value = value;
    }

    public Object q() {
        return value;
    }
}
