/*
 * Reacts to the full-screen lifecycle of a holder's interstitial. Once the ad is dismissed or
 * fails to show, it drops the spent ad from the holder and asks the holder to load a replacement
 * for the same activity. A successful show is only logged.
 */
package app.ads;

import adsdk.ContentCallback;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.internal.ads.jn;

import handlers.ConsentHandler;

public final class AdShowCallback extends ContentCallback {
    public final InterstitialAdHolder holder;
    public final ConsentHandler consent;
    public final Activity activity;

    public AdShowCallback(InterstitialAdHolder holder, ConsentHandler consent, Activity activity) {
        this.holder = holder;
        this.consent = consent;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialAdHolder interstitialAdHolder = this.holder;
        // Clearing the ad first makes isAdAvailable false, so the loadAd call below is not skipped
        // unless a load is already running.
        interstitialAdHolder.ad = null;
        interstitialAdHolder.showing = false;

        Log.d("ResistorColorCodeApp", "onAdDismissedFullScreenContent.");

        ConsentHandler consent = this.consent;
        // Throws NullPointerException if no consent handler was given, before any reload starts.
        consent.getClass();
        interstitialAdHolder.loadAd(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(jn adError) {
        InterstitialAdHolder interstitialAdHolder = this.holder;
        interstitialAdHolder.ad = null;
        interstitialAdHolder.showing = false;

        Log.d("ResistorColorCodeApp", "onAdFailedToShowFullScreenContent: " + (String) adError.c);

        ConsentHandler consent = this.consent;
        consent.getClass();
        interstitialAdHolder.loadAd(activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("ResistorColorCodeApp", "onAdShowedFullScreenContent.");
    }
}
