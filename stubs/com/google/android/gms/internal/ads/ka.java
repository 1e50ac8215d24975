// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package com.google.android.gms.internal.ads;

import adclient.AdManagerProxy;

import interstitial.FullScreenAd;

/** A loaded interstitial; c is the ad's manager, which takes its full-screen callback. */
public abstract class ka extends FullScreenAd {
    public AdManagerProxy c;
}
