/*
 * Hosts one content screen. It builds a layout with a toolbar, a content container and an ad
 * container, then places a fragment chosen by the type string in ComponentInfoHelper's source. A
 * missing required view ends onCreate with a NullPointerException that names it. Of the menu
 * items, one opens AboutActivity, and another finishes the activity and may show a full-screen ad.
 * That ad is rate-limited through the static InterstitialTimer fields. The g_2 view in the ad
 * container follows the activity's resume, pause and destroy.
 */
package com.albelia.resistorcolorcode.activities;

import apps.AppsFragment;

import androidx.core.view.WindowInsetsControllerCompat;

import callbacks.ButtonClickListener;

import model.ResourceRepository;

import databinding.ActivityContentBinding;

import fragments.ContentFragment;
import fragments.ParallelFragment;
import app.series.SeriesDetailFragment;
import app.series.TotalFragment;

import app.content.ComponentInfoHelper;

import insets.InsetsListener;

import androidx.core.view.ViewCompat;

import androidx.appcompat.app.ActionBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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

import adsdk.AdRequestSpec;
import interstitial.FullScreenAd;
import l1.g_2;

import app.ui.BaseAdActivity;
import app.ui.LayoutAdLoader;

import app.ads.InterstitialTimer;

import com.albelia.resistorcolorcode.R;

import ui.ViewUtils;

public final class ContentActivity extends BaseAdActivity {
    public static final int DEFAULT_FLAGS;
    public g_2 adView;
    public boolean hasLaidOut;
    public ActivityContentBinding binding;
    /**
     * onOptionsItemSelected shows this ad only when it is not null.
     */
    public FullScreenAd interstitialAd;
    public AdRequestSpec contentFragment;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and not attached, so its root goes straight to
        // setContentView.
        View view = getLayoutInflater().inflate(2131558429, null, false);
        // Remembers which view is looked up, for the error message
        int viewId = 2131361860;
        FrameLayout adContainer = (FrameLayout) ViewUtils.findChildViewById(view, 2131361860);
        if (adContainer != null) {
            viewId = 2131361923;
            FrameLayout contentContainer = (FrameLayout) ViewUtils.findChildViewById(view, 2131361923);
            if (contentContainer != null) {
                MaterialToolbar toolbar = (MaterialToolbar) ViewUtils.findChildViewById(view, 2131362312);
                if (toolbar != null) {
                    LinearLayout root = (LinearLayout) view;
                    this.binding = new ActivityContentBinding(root, adContainer, contentContainer, toolbar);
                    setContentView(root);
                    setSupportActionBar(this.binding.toolbar);
                    ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                    }
                    // An elevation of 0 removes the action bar's shadow below the toolbar.
                    ActionBar actionBar2 = getSupportActionBar();
                    if (actionBar2 != null) {
                        actionBar2.setElevation(0.0f);
                    }
                    // API level 35 and up gets an insets listener and status bar icon appearance
                    // from a negated boolean resource. Lower levels get a fixed status bar color.
                    if (Build.VERSION.SDK_INT >= 35) {
                        InsetsListener insetsListener = new InsetsListener(2);
                        ViewCompat.setOnApplyWindowInsetsListener(this.binding.root, insetsListener);
                        Window window = getWindow();
                        View decorView = getWindow().getDecorView();
                        int sdkInt = Build.VERSION.SDK_INT;
                        new WindowInsetsControllerCompat(window, decorView)
                                .setAppearanceLightStatusBars(!getResources().getBoolean(2131034115));
                    } else {
                        getWindow().setStatusBarColor(getColor(2131100481));
                    }
                    // Picks the fragment for the selected screen type
                    ComponentInfoHelper data = ComponentInfoHelper.getInstance();
                    ResourceRepository resourceRepository = data.source;
                    // With no source, or a source whose type is null, the switch is skipped and
                    // the ContentFragment fallback below is used.
                    String str = resourceRepository != null ? resourceRepository.type : null;
                    Fragment fragment = null;
                    if (str != null) {
                        // ResColor and ESeries both take ButtonClickListener.newFragment. Only
                        // Apps receives arguments, its language under the key "language". Any
                        // other type string leaves fragment null.
                        switch (str) {
                            case "ResistorNominal":
                                fragment = new SeriesDetailFragment();
                                fragment.setArguments(null);
                                break;
                            case "ResColor":
                                fragment = ButtonClickListener.newFragment();
                                break;
                            case "SeriesR":
                                fragment = new TotalFragment();
                                fragment.setArguments(null);
                                break;
                            case "ESeries":
                                fragment = ButtonClickListener.newFragment();
                                break;
                            case "Apps":
                                String locale = data.language;
                                fragment = new AppsFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("language", locale);
                                fragment.setArguments(bundle);
                                break;
                            case "ParallelR":
                                fragment = new ParallelFragment();
                                fragment.setArguments(null);
                                break;
                            default:
                                break;
                        }
                    }
                    // The fallback gets the intent's extras as its arguments. When the intent has
                    // no extras, it is given null and so has no arguments.
                    if (fragment == null) {
                        Bundle extras = getIntent().getExtras();
                        fragment = new ContentFragment();
                        fragment.setArguments(extras);
                    }
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // The fragment goes into the content container looked up above.
                    // After a recreation the restored fragment stays, so none is added.
                    if (savedInstanceState == null) transaction.add(2131361923, fragment, null);
                    transaction.commit();
                    this.adView = new g_2(this);
                    this.binding.adContainer.addView(this.adView);
                    // Loading is left to LayoutAdLoader mode 1, registered as a global layout
                    // listener. No load is requested directly here.
                    this.binding.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutAdLoader(this, 1));
                    return;
                }
                // The toolbar lookup sets viewId only after it fails, unlike the two lookups
                // before it. This still sends the toolbar's ID to the error message.
                viewId = 2131362312;
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        FullScreenAd interstitial;
        boolean shouldShowInterstitial = false;
        switch (item.getItemId()) {
            case 16908332:
                // finish runs before the ad check, so the activity closes whether or not an ad is
                // shown.
                finish();
                overridePendingTransition(R.anim.on_activity_open_enter, R.anim.on_activity_close_exit);
                // The interstitial is shown only if it exists and more milliseconds than intervalMillis
                // have passed since startTimeMillis. For example, with 180000 and 1000, the first
                // eligible time is 181001.
                if (this.interstitialAd != null && new Date().getTime() - InterstitialTimer.startTimeMillis > InterstitialTimer.intervalMillis) {
                    shouldShowInterstitial = true;
                }
                if (shouldShowInterstitial) {
                    // Waits three minutes before the next interstitial
                    InterstitialTimer.intervalMillis = 180000L;
                    // The clock restarts at the moment of showing. A show at 500000 allows the
                    // next one only after 680000.
                    InterstitialTimer.startTimeMillis = new Date().getTime();
                    interstitial = this.interstitialAd;
                    interstitial.b(this);
                }
                return true;
            case 2131362089:
                // This item starts AboutActivity through BaseAdActivity.navigateTo, with null as
                // its first argument.
                navigateTo(null, AboutActivity.class);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Returning true lets the inflated menu be displayed.
        menuInflater.inflate(2131689472, menu);
        return true;
    }

    @Override
    public final void onPause() {
        // The view is paused before super.onPause. onResume does the opposite, resuming it after
        // super.onResume.
        g_2 currentAdView = this.adView;
        if (currentAdView != null) {
            currentAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        g_2 currentAdView = this.adView;
        if (currentAdView != null) {
            currentAdView.resume();
        }
    }

    @Override
    public final void onDestroy() {
        g_2 it = this.adView;
        if (it != null) {
            it.destroy();
        }
        super.onDestroy();
    }
}
