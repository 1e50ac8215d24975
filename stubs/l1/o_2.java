// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package l1;

/** A major.minor.micro version number. */
public final class o_2 {
    private final int major;
    private final int minor;
    private final int micro;

    public o_2(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}
