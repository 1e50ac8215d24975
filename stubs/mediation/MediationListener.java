// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package mediation;

/** What a mediation adapter tells about its interstitial. */
public interface MediationListener {
}
