// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package adutil;

import display.DisplayHelper;

/** The client's shared helpers. */
public final class ClientInstances {
    public static final DisplayHelper displayHelper = new DisplayHelper();

    private ClientInstances() {
    }
}
