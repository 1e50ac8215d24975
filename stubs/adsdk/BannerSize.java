// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package adsdk;

/** A banner size in dp. */
public final class BannerSize {
    /** The standard 320 x 50 banner. */
    public static final BannerSize STANDARD = new BannerSize(320, 50);
    /** The size that stands for "no usable size". */
    public static final BannerSize INVALID = new BannerSize(0, 0);

    private final int width;
    private final int height;
    /** Set on sizes worked out by the adaptive banner rule (BaseAdActivity.getAdSize). */
    public boolean adaptive;

    public BannerSize(int width, int height) {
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
