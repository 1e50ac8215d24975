/*
 * Holds the single interstitial ad the app keeps, with flags and timestamps that AdLoadListener
 * and AdShowCallback update, and decides when a new load may start. loadAd does nothing while a
 * load is in flight or a fresh-enough ad is held. Otherwise it marks loading and starts a request
 * whose callback writes back into this holder.
 */
package app.ads;

import adclient.ClientFlags;
import adloader.BackgroundLoadTask;
import adsdk.AdRequestSpec;

import android.app.Activity;

import com.google.android.gms.internal.ads.M7;
import com.google.android.gms.internal.ads.j6;
import com.google.android.gms.internal.ads.l8;
import com.google.android.gms.internal.ads.t6;

import consent.ConfigBuilder;

import gmscommon.Checks;

import java.util.Date;

import kotlinrt.KotlinIntrinsics;

import w1.b_2;

public final class InterstitialAdHolder {
    public j6 ad;
    public boolean loading;
    public boolean showing;
    public long loadTime = 0;
    public long fetchTime = 0;

    // Available while the ad is under four hours old and was fetched more than 150 seconds ago
    public final boolean isAdAvailable() {
        if (this.ad != null) {
            Date date2 = new Date();
            // Example, with both stamps set 200 s ago: 200000 ms is under 14400000, and 200000 >
            // 150000, so the ad counts as available; at 100 s the second test fails and it does
            // not.
            long timeInMillis = date2.getTime() - this.loadTime;
            long numMillisInFourHours = 14400000L;
            if (timeInMillis < numMillisInFourHours) {
                Date date3 = new Date();
                long timeInMillis2 = date3.getTime() - this.fetchTime;
                long numMillisInTwoAndHalfMinutes = 150000L;
                return timeInMillis2 > numMillisInTwoAndHalfMinutes;
            }
            return false;
        }
        return false;
    }

    public final void loadAd(Activity context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");

        if (this.loading || isAdAvailable()) {
            return;
        }
        // Set before the request starts so repeated calls return early until AdLoadListener clears
        // it.
        this.loading = true;

        ConfigBuilder adRequestBuilder = new ConfigBuilder(10);

        AdRequestSpec request = new AdRequestSpec(adRequestBuilder);
        AdLoadListener interstitialAdLoadCallback = new AdLoadListener(this);

        Checks.checkMainThread("#008 Must be called on the main UI thread.");
        M7.a(context);
        // Only when both flags read true is the load handed to the b_2.a executor; otherwise a t6
        // is built with the request params and callback, and its a() is called on this thread.
        if ((Boolean) l8.d.q()) {
            if (((Boolean) ClientFlags.instance.values.read(M7.La)).booleanValue()) {
                b_2.a.execute(new BackgroundLoadTask(context, request, interstitialAdLoadCallback));
                return;
            }
        }
        new t6(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", request.params, 3, interstitialAdLoadCallback).a();
    }
}
