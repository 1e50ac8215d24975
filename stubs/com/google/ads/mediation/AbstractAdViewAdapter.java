// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package com.google.ads.mediation;

/** The base of the SDK's own mediation adapters. */
public abstract class AbstractAdViewAdapter {
}
