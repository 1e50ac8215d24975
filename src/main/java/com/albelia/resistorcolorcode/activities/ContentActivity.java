package com.albelia.resistorcolorcode.activities;

import apps.AppsFragment;

import B.b_2;

import callbacks.ButtonClickListener;

import data.ResourceRepository;

import databinding.ActivityContentBinding;

import fragments.ContentFragment;
import fragments.ParallelFragment;
import app.series.SeriesDetailFragment;
import app.series.TotalFragment;

import app.content.ComponentInfoHelper;

import insets.InsetsListener;

import L1.i;

import O.C_2;
import O.K_2;
import O.k0_2;
import O.l0_2;
import O.n0_2;
import O.o0_2;

import V1.h;

import Y.J;
import Y.q_2;

import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.Date;
import java.util.WeakHashMap;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ui.BaseAdActivity;
import app.ui.LayoutAdLoader;

import app.ads.InterstitialTimer;

/**
 * Hosts one screen chosen by the repository's type, with an ad view and an optional interstitial
 * shown when leaving.
 */
public final class ContentActivity extends BaseAdActivity {
    public static final int DEFAULT_FLAGS;
    public AdView adView;
    public boolean hasLaidOut;
    public ActivityContentBinding binding;
    public InterstitialAd interstitialAd;
    public AdRequest contentFragment;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558429, null, false);
        // Remembers which view is looked up, for the error message
        int viewId = 2131361860;
        FrameLayout adContainer = (FrameLayout) N0.g_2.m(view, 2131361860);
        if (adContainer != null) {
            viewId = 2131361923;
            FrameLayout contentContainer = (FrameLayout) N0.g_2.m(view, 2131361923);
            if (contentContainer != null) {
                // The toolbar lookup doesn't set viewId first. viewId is set afterwards, only on
                // failure, so the message still names the toolbar.
                MaterialToolbar toolbar = (MaterialToolbar) N0.g_2.m(view, 2131362312);
                if (toolbar != null) {
                    LinearLayout root = (LinearLayout) view;
                    this.binding = new ActivityContentBinding(root, adContainer, contentContainer, toolbar);
                    setContentView(root);
                    C(this.binding.toolbar);
                    h actionBar = t();
                    if (actionBar != null) {
                        actionBar.i0(true);
                    }
                    h actionBar2 = t();
                    if (actionBar2 != null) {
                        actionBar2.j0(0.0f);
                    }
                    if (Build.VERSION.SDK_INT >= 35) {
                        InsetsListener insetsListener = new InsetsListener(2);
                        WeakHashMap weakHashMap = K_2.a;
                        C_2.l(this.binding.root, insetsListener);
                        Window window = getWindow();
                        View decorView = getWindow().getDecorView();
                        b_2 decorViewController = new b_2(decorView);
                        int sdkInt = Build.VERSION.SDK_INT;
                        (sdkInt >= 35 ? new o0_2(window, decorViewController)
                                : sdkInt >= 30 ? new n0_2(window, decorViewController)
                                : sdkInt >= 26 ? new l0_2(window, decorViewController) : new k0_2(window, decorViewController))
                                .X(!getResources().getBoolean(2131034115));
                    } else {
                        getWindow().setStatusBarColor(getColor(2131100481));
                    }
                    // Picks the fragment for the selected screen type
                    i data = ComponentInfoHelper.data;
                    ResourceRepository resourceRepository = data.g().repository;
                    // A null repository or a null type falls through to the default
                    // ContentFragment.
                    String str = resourceRepository != null ? resourceRepository.type : null;
                    q_2 fragment = null;
                    if (str != null) {
                        switch (str) {
                            case "ResistorNominal":
                                fragment = new SeriesDetailFragment();
                                fragment.Q(null);
                                break;
                            case "ResColor":
                                // "ResColor" and "ESeries" both take their fragment from the same
                                // factory.
                                fragment = ButtonClickListener.newFragment();
                                break;
                            case "SeriesR":
                                fragment = new TotalFragment();
                                fragment.Q(null);
                                break;
                            case "ESeries":
                                fragment = ButtonClickListener.newFragment();
                                break;
                            case "Apps":
                                // The Apps screen receives the current language under the
                                // "language" key.
                                String locale = data.g().language;
                                fragment = new AppsFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("language", locale);
                                fragment.Q(bundle);
                                break;
                            case "ParallelR":
                                fragment = new ParallelFragment();
                                fragment.Q(null);
                                break;
                            default:
                                break;
                        }
                    }
                    // Unknown and null types both end here. This fragment receives the intent's
                    // extras, which may be null.
                    if (fragment == null) {
                        Bundle extras = getIntent().getExtras();
                        fragment = new ContentFragment();
                        fragment.Q(extras);
                    }
                    J fragmentManager = u();
                    Y.a_2 transaction = new Y.a_2(fragmentManager);
                    // The fragment goes into the content container looked up above.
                    transaction.e(2131361923, fragment, null, 1);
                    transaction.d(false);
                    // adView is set only on the success path. onPause, onResume and onDestroy
                    // null-check it because this method can throw first.
                    this.adView = new AdView(this);
                    this.binding.adContainer.addView(this.adView);
                    this.binding.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutAdLoader(this, 1));
                    return;
                }
                viewId = 2131362312;
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        InterstitialAd interstitial;
        boolean shouldShowInterstitial = false;
        switch (item.getItemId()) {
            case 16908332:
                finish();
                // The transition must follow finish() to apply to this activity's exit.
                overridePendingTransition(2130771997, 2130772015);
                // The interstitial is shown only if it exists and more milliseconds than intervalMillis
                // have passed since startTimeMillis. For example, with 180000 and 1000, the first
                // eligible time is 181001.
                if (this.interstitialAd != null && new Date().getTime() - InterstitialTimer.startTimeMillis > InterstitialTimer.intervalMillis) {
                    shouldShowInterstitial = true;
                }
                if (shouldShowInterstitial) {
                    // Waits three minutes before the next interstitial
                    InterstitialTimer.intervalMillis = 180000L;
                    // The gap and the timestamp are reset before showing, so a second press soon
                    // after fails the check.
                    InterstitialTimer.startTimeMillis = new Date().getTime();
                    interstitial = this.interstitialAd;
                    interstitial.show(this);
                }
                return true;
            case 2131362089:
                // Opens the About screen.
                navigateTo(null, AboutActivity.class);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(2131689472, menu);
        // Returning true is required for the menu to be displayed.
        return true;
    }

    @Override
    public final void onPause() {
        // adView is called before super here, but after super in onResume.
        AdView currentAdView = this.adView;
        if (currentAdView != null) {
            currentAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdView currentAdView = this.adView;
        if (currentAdView != null) {
            currentAdView.resume();
        }
    }

    @Override
    public final void onDestroy() {
        AdView it = this.adView;
        if (it != null) {
            it.destroy();
        }
        super.onDestroy();
    }
}
