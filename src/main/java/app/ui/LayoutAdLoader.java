/*
 * Starts banner ads once an activity's layout is known, acting as a global-layout listener that
 * classValue binds to one activity type: 0 About, 1 Content, 2 Help, 3 Main, anything else
 * Settings. Each branch sets a per-activity flag the first time so later layout passes return at
 * once. It then gives the activity's ad view its unit id, sizes it from its container with
 * getAdSize, and loads a fresh request. The Content branch also keeps the request on the activity
 * and starts the first interstitial, which AdCallbackHandler later reloads with the same request.
 */
package app.ui;

import adsdk.AdRequestSpec;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.albelia.resistorcolorcode.activities.AboutActivity;
import com.albelia.resistorcolorcode.activities.ContentActivity;
import com.albelia.resistorcolorcode.activities.HelpActivity;
import com.albelia.resistorcolorcode.activities.MainActivity;
import com.albelia.resistorcolorcode.activities.SettingsActivity;
import com.google.android.gms.internal.ads.fc;

import consent.ConfigBuilder;

import databinding.ActivityAboutBinding;
import databinding.ActivityContentBinding;

import interstitial.FullScreenAd;

import kotlinrt.KotlinIntrinsics;

import l1.g_2;

public final class LayoutAdLoader implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int classValue;
    public final BaseAdActivity owner;

    /**
     * classValue must match the concrete activity passed in, because onGlobalLayout casts owner to
     * the type chosen by that value.
     */
    public LayoutAdLoader(BaseAdActivity baseAdActivity, int i) {
        this.classValue = i;
        this.owner = baseAdActivity;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.classValue) {
            case 0: {
                int flags = AboutActivity.DEFAULT_FLAGS;
                AboutActivity aboutActivity = (AboutActivity) this.owner;
                KotlinIntrinsics.checkNotNullParameter(aboutActivity, "this$0");
                // Global layout fires on every layout pass; the flag limits the ad setup to the
                // first one.
                if (aboutActivity.hasLaidOut) {
                    return;
                }
                aboutActivity.hasLaidOut = true;
                g_2 adView = aboutActivity.adView;
                if (adView != null) {
                    adView.setAdUnitId("YOUR_ABOUT_BANNER_AD_UNIT_ID");
                }
                adView = aboutActivity.adView;
                if (adView != null) {
                    ActivityAboutBinding binding = aboutActivity.binding;
                    // A binding still unset here throws an uninitialized-property error rather
                    // than skipping the size.
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout frameLayout = (FrameLayout) binding.adContainer;
                    KotlinIntrinsics.checkNotNullExpressionValue(frameLayout, "adContainerView");
                    // Sizing waits for layout because getAdSize reads the container width, falling
                    // back to the window width while it is still 0. Example: a 1080 px container
                    // at density 2.75 is 392 dp, which gives round(392 / 320 * 50) = 61 dp high.
                    // On a 2340 px screen, 15% of 851 dp is 128, so the 90 dp cap and 50 dp floor
                    // leave 61.
                    adView.setAdSize(aboutActivity.getAdSize(frameLayout));
                }
                // A new request is built on every first layout; outside the Content branch it is
                // used only for this banner.
                ConfigBuilder builder = new ConfigBuilder(10);
                AdRequestSpec adRequest = new AdRequestSpec(builder);
                adView = aboutActivity.adView;
                if (adView != null) {
                    // Each ad-view step checks for null separately, so an activity without an ad
                    // view gets no unit id, size or load, but the request is still built.
                    adView.loadAd(adRequest);
                }
                return;
            }
            case 1: {
                int flags = ContentActivity.DEFAULT_FLAGS;
                ContentActivity contentActivity = (ContentActivity) this.owner;
                KotlinIntrinsics.checkNotNullParameter(contentActivity, "this$0");
                if (contentActivity.hasLaidOut) {
                    return;
                }
                contentActivity.hasLaidOut = true;
                g_2 adView = contentActivity.adView;
                if (adView != null) {
                    adView.setAdUnitId("YOUR_CONTENT_BANNER_AD_UNIT_ID");
                }
                adView = contentActivity.adView;
                if (adView != null) {
                    ActivityContentBinding binding = contentActivity.binding;
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout frameLayout = binding.adContainer;
                    KotlinIntrinsics.checkNotNullExpressionValue(frameLayout, "adContainerView");
                    // Same sizing as in the About branch, from this activity's own container.
                    adView.setAdSize(contentActivity.getAdSize(frameLayout));
                }
                ConfigBuilder builder = new ConfigBuilder(10);
                // The request is stored on the activity so the interstitial loads here and in
                // AdCallbackHandler reuse it.
                AdRequestSpec adRequest = contentActivity.contentFragment = new AdRequestSpec(builder);
                adView = contentActivity.adView;
                if (adView != null) {
                    adView.loadAd(adRequest);
                }
                AdRequestSpec interstitialRequest = contentActivity.contentFragment;
                if (interstitialRequest == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("adRequest");
                    throw null;
                }
                // The first interstitial load; ContentAdListener stores the result on the activity
                // and installs the dismissal callback.
                FullScreenAd.load(contentActivity, "YOUR_CONTENT_INTERSTITIAL_AD_UNIT_ID", interstitialRequest, new ContentAdListener(contentActivity));
                return;
            }
            case 2: {
                int flags = HelpActivity.DEFAULT_FLAGS;
                HelpActivity helpActivity = (HelpActivity) this.owner;
                KotlinIntrinsics.checkNotNullParameter(helpActivity, "this$0");
                if (helpActivity.hasLaidOut) {
                    return;
                }
                helpActivity.hasLaidOut = true;
                g_2 adView = helpActivity.adView;
                if (adView != null) {
                    // Help shares the main banner's unit id.
                    adView.setAdUnitId("YOUR_MAIN_BANNER_AD_UNIT_ID");
                }
                adView = helpActivity.adView;
                if (adView != null) {
                    // Help reads its container through getBinding() rather than a checked field.
                    FrameLayout frameLayout = (FrameLayout) helpActivity.getBinding().adContainer;
                    KotlinIntrinsics.checkNotNullExpressionValue(frameLayout, "adContainerView");
                    adView.setAdSize(helpActivity.getAdSize(frameLayout));
                }
                ConfigBuilder builder = new ConfigBuilder(10);
                AdRequestSpec adRequest = new AdRequestSpec(builder);
                adView = helpActivity.adView;
                if (adView != null) {
                    adView.loadAd(adRequest);
                }
                return;
            }
            case 3: {
                int flags = MainActivity.initialState;
                MainActivity mainActivity = (MainActivity) this.owner;
                KotlinIntrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Main and Settings guard with isReady instead of hasLaidOut.
                if (mainActivity.isReady) {
                    return;
                }
                mainActivity.isReady = true;
                g_2 adView = mainActivity.adView;
                if (adView != null) {
                    adView.setAdUnitId("YOUR_MAIN_BANNER_AD_UNIT_ID");
                }
                adView = mainActivity.adView;
                if (adView != null) {
                    fc binding = mainActivity.binding;
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout frameLayout = (FrameLayout) binding.o;
                    KotlinIntrinsics.checkNotNullExpressionValue(frameLayout, "adContainerView");
                    adView.setAdSize(mainActivity.getAdSize(frameLayout));
                }
                ConfigBuilder builder = new ConfigBuilder(10);
                AdRequestSpec adRequest = new AdRequestSpec(builder);
                adView = mainActivity.adView;
                if (adView != null) {
                    adView.loadAd(adRequest);
                }
                return;
            }
            default: {
                int flags = SettingsActivity.initialState;
                // Any classValue other than 0 to 3 lands here, so the owner must be a
                // SettingsActivity.
                SettingsActivity settingsActivity = (SettingsActivity) this.owner;
                KotlinIntrinsics.checkNotNullParameter(settingsActivity, "this$0");
                if (settingsActivity.isReady) {
                    return;
                }
                settingsActivity.isReady = true;
                g_2 adView = settingsActivity.adView;
                if (adView != null) {
                    adView.setAdUnitId("YOUR_SETTINGS_BANNER_AD_UNIT_ID");
                }
                adView = settingsActivity.adView;
                if (adView != null) {
                    U0.SettingsBinding binding = settingsActivity.binding;
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout frameLayout = binding.adContainer;
                    KotlinIntrinsics.checkNotNullExpressionValue(frameLayout, "adContainerView");
                    adView.setAdSize(settingsActivity.getAdSize(frameLayout));
                }
                ConfigBuilder builder = new ConfigBuilder(10);
                AdRequestSpec adRequest = new AdRequestSpec(builder);
                adView = settingsActivity.adView;
                if (adView != null) {
                    adView.loadAd(adRequest);
                }
                return;
            }
        }
    }
}
