// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package display;

/** The client's display helper; the project reads none of its members. */
public final class DisplayHelper {
}
