// Stand-in for the Google Mobile Ads SDK (not served): no network, ads never fill.
package adsdk;

import android.os.Bundle;

import consent.ConfigBuilder;

/** An ad request; params are the extras that a load sends with it (none here). */
public final class AdRequestSpec {
    public final Bundle params = new Bundle();

    public AdRequestSpec(ConfigBuilder builder) {
    }
}
