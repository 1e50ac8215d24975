/*
 * Writes the outcome of an interstitial load back into the shared InterstitialAdHolder: a failure
 * only ends the loading state, and a success stores the ad and its timestamps.
 */
package app.ads;

import adload.LoadCallback;
import adsdk.LoadError;

import android.util.Log;

import com.google.android.gms.internal.ads.j6;

import java.util.Date;

public final class AdLoadListener extends LoadCallback {
    public final InterstitialAdHolder holder;

    public AdLoadListener(InterstitialAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadAdError) {
        // Clearing this lets the next loadAd call start a new request.
        holder.loading = false;
        Log.d("ResistorColorCodeApp", "onAdFailedToLoad: " + (String) loadAdError.c);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        j6 interstitialAdObject = (j6) obj;
        InterstitialAdHolder interstitialAdHolder = this.holder;
        interstitialAdHolder.ad = interstitialAdObject;
        interstitialAdHolder.loading = false;

        Date date2 = new Date();
        long epochTimeLoad = date2.getTime();

        // Both stamps share one instant, so isAdAvailable measures its windows from here.
        interstitialAdHolder.fetchTime = interstitialAdHolder.loadTime = epochTimeLoad;
        Log.d("ResistorColorCodeApp", "onAdLoaded.");
    }
}
