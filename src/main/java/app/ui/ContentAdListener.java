package app.ui;

import com.albelia.resistorcolorcode.activities.ContentActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Stores the loaded interstitial on ContentActivity and attaches the callback that reloads it
 * after dismissal.
 */
public final class ContentAdListener extends InterstitialAdLoadCallback {
    public final ContentActivity activity;

    public ContentAdListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        // After a failure the activity holds no interstitial until a later load succeeds.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        ContentActivity contentActivity = this.activity;
        contentActivity.interstitialAd = interstitialAd;
        AdCallbackHandler fullScreenContentCallback = new AdCallbackHandler(contentActivity);
        interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
    }
}
