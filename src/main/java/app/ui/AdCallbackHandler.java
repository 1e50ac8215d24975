package app.ui;

import com.albelia.resistorcolorcode.activities.ContentActivity;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import kotlinrt.KotlinIntrinsics;

/**
 * Serves two roles, fixed by the constructor used: 0 for ContentActivity's interstitial, 1 for a
 * mediation adapter listener.
 */
public final class AdCallbackHandler extends FullScreenContentCallback {
    public final int classValue;
    public final Object target;
    public final AbstractAdViewAdapter adapter;

    public AdCallbackHandler(ContentActivity contentActivity) {
        this.classValue = 0;
        this.target = contentActivity;
        this.adapter = null;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        ContentActivity contentActivity;
        switch (this.classValue) {
            // After dismissal the next interstitial is loaded with the stored request.
            case 0:
                int flags = ContentActivity.DEFAULT_FLAGS;
                contentActivity = (ContentActivity) this.target;
                AdRequest adRequest = contentActivity.contentFragment;
                // This is set in the content screen's layout listener. If that has not run yet,
                // this throws.
                if (adRequest == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("adRequest");
                    throw null;
                }
                InterstitialAd.load(contentActivity, "YOUR_CONTENT_INTERSTITIAL_AD_UNIT_ID", adRequest, new ContentAdListener(contentActivity));
                return;
            default:
                MediationInterstitialListener adapterListener = (MediationInterstitialListener) this.target;
                adapterListener.getClass();
                adapterListener.onAdClosed(this.adapter);
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Failures to show are ignored in both roles.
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
                MediationInterstitialListener adapterListener = (MediationInterstitialListener) this.target;
                adapterListener.getClass();
                adapterListener.onAdOpened(this.adapter);
                return;
        }
    }

    public AdCallbackHandler(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationListener) {
        this.classValue = 1;
        this.target = mediationListener;
        this.adapter = abstractAdViewAdapter;
    }
}
