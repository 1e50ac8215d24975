package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import kotlinrt.KotlinIntrinsics;

/**
 * Holds one interstitial and its flags. loadAd and the load/show callbacks are the only writers
 * shown.
 */
public final class InterstitialAdHolder {
    public AppOpenAd ad;
    public boolean loading;
    public boolean showing;
    public long loadTime = 0;
    public long fetchTime = 0;

    // Available while the ad is under four hours old and was fetched more than 150 seconds ago
    public final boolean isAdAvailable() {
        if (this.ad != null) {
            Date date2 = new Date();
            // Example: an ad loaded 3 hours ago gives 10800000 ms. That is under 14400000, so the
            // 150-second fetch check decides.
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

        // At most one request can be in flight, and nothing reloads while a usable ad is held.
        if (this.loading || isAdAvailable()) {
            return;
        }
        this.loading = true;

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        AdRequest request = adRequestBuilder.build();
        AdLoadListener interstitialAdLoadCallback = new AdLoadListener(this);

        AppOpenAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", request, interstitialAdLoadCallback);
    }
}
