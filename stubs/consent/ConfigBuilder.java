// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package consent;

/** Builds an ad request; the project adds no targeting to it. */
public final class ConfigBuilder {
    public ConfigBuilder(int capacity) {
    }
}
