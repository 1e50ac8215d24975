/*
 * Serves two kinds of full-screen ad callback, chosen by classValue at construction: 0 for a
 * ContentActivity interstitial, 1 for a mediation listener. For the activity, dismissal loads the
 * next interstitial with the request the activity stored and a new ContentAdListener, and showing
 * clears the activity's interstitialAd field. For the mediation listener, dismissal and showing
 * are forwarded to the listener's n on the main thread. Failure to show does nothing in either
 * case.
 */
package app.ui;

import adsdk.AdRequestSpec;
import adsdk.ContentCallback;

import adutil.AdLog;

import android.os.RemoteException;

import com.albelia.resistorcolorcode.activities.ContentActivity;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Xa;
import com.google.android.gms.internal.ads.jn;
import com.google.android.gms.internal.ads.ut;

import gmscommon.Checks;

import interstitial.FullScreenAd;

import kotlinrt.KotlinIntrinsics;

import mediation.MediationListener;

public final class AdCallbackHandler extends ContentCallback {
    public final int classValue;
    public final Object target;

    public AdCallbackHandler(ContentActivity contentActivity) {
        this.classValue = 0;
        this.target = contentActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        ContentActivity contentActivity;
        switch (this.classValue) {
            case 0:
                int flags = ContentActivity.DEFAULT_FLAGS;
                contentActivity = (ContentActivity) this.target;
                AdRequestSpec adRequest = contentActivity.contentFragment;
                // contentFragment is set by LayoutAdLoader on the first layout; if dismissal comes
                // before that, it throws here instead of loading.
                if (adRequest == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("adRequest");
                    throw null;
                }
                // The new listener installs a fresh AdCallbackHandler on the loaded ad, so each
                // dismissal queues the next load.
                FullScreenAd.load(contentActivity, "YOUR_CONTENT_INTERSTITIAL_AD_UNIT_ID", adRequest, new ContentAdListener(contentActivity));
                return;
            default:
                ut adapterListener = (ut) ((MediationListener) this.target);
                adapterListener.getClass();
                // Requires the main thread; a RemoteException from the forwarded call is logged
                // and swallowed.
                Checks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                try {
                    ((Xa) adapterListener.n).c();
                    return;
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(jn adError) {
        switch (this.classValue) {
            default:
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.classValue) {
            case 0:
                ((ContentActivity) this.target).interstitialAd = null;
                return;
            default:
                ut adapterListener = (ut) ((MediationListener) this.target);
                adapterListener.getClass();
                Checks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");
                try {
                    ((Xa) adapterListener.n).r();
                    return;
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    public AdCallbackHandler(AbstractAdViewAdapter abstractAdViewAdapter, MediationListener mediationListener) {
        this.classValue = 1;
        this.target = mediationListener;
    }
}
