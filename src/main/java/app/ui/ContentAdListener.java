/*
 * Handles the result of a ContentActivity interstitial load. A failure clears the activity's ad. A
 * success stores it and, when the loaded ad has a manager, installs an AdCallbackHandler for it so
 * later dismissals can reload.
 */
package app.ui;

import adclient.AdManagerProxy;
import adclient.ContentCallbackProxy;

import adload.LoadCallback;

import adsdk.LoadError;

import adutil.AdLog;

import android.os.RemoteException;

import com.albelia.resistorcolorcode.activities.ContentActivity;
import com.google.android.gms.internal.ads.ka;

import interstitial.FullScreenAd;

public final class ContentAdListener extends LoadCallback {
    public final ContentActivity activity;

    public ContentAdListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadError) {
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        FullScreenAd interstitialAd = (FullScreenAd) obj;
        ContentActivity contentActivity = this.activity;
        contentActivity.interstitialAd = interstitialAd;
        AdCallbackHandler fullScreenContentCallback = new AdCallbackHandler(contentActivity);
        ka loadedAd = (ka) interstitialAd;
        try {
            AdManagerProxy manager = loadedAd.c;
            // Without a manager the ad gets no full-screen callbacks; a RemoteException is logged
            // and the stored ad is kept.
            if (manager != null) {
                manager.setContentCallback(new ContentCallbackProxy(fullScreenContentCallback));
            }
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }
}
