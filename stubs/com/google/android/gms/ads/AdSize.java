// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package com.google.android.gms.ads;

/** A banner size in dp. */
public final class AdSize {
    /** The size that stands for "no usable size". */
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;
    /** Set on sizes worked out by the adaptive banner rule (BaseAdActivity.getAdSize). */
    public boolean adaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
