/*
 * Builds the settings screen from a layout that must contain three child views. It applies the
 * same toolbar and status-bar setup as MainActivity, but enables the up button. SettingsFragment
 * is placed in the preferenceFragment container. Unlike MainActivity, a view is added to
 * adContainer immediately, with no consent check, and a LayoutAdLoader listener is registered on
 * it. The menu handles up by finishing with a custom transition and opens AboutActivity for help.
 */
package com.albelia.resistorcolorcode.activities;

import callbacks.Callback;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import ui.ViewUtils;

import app.ui.BaseAdActivity;
import app.ui.LayoutAdLoader;

import androidx.appcompat.app.ActionBar;

import kotlinrt.KotlinIntrinsics;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.albelia.resistorcolorcode.R;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.WeakHashMap;

import l1.g_2;

/** Settings activity that shows user preferences */
public final class SettingsActivity extends BaseAdActivity {

    /**
     * Assigned in onCreate. Every read checks it for null first.
     */
    public U0.SettingsBinding binding;
    /**
     * Assigned once in onCreate. This class defines no lifecycle callbacks that use it.
     */
    public g_2 adView;
    public boolean isReady;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The theme is set before inflation so the layout's views pick up the settings theme.
        // Views inflated earlier would keep the previous theme.
        setTheme(R.style.Theme_ResistorColorCode_Settings);

        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);

        // i tracks the ID being looked up, so the exception at the end names whichever required
        // view was missing.
        int i = R.id.adContainer;
        FrameLayout frameLayout = (FrameLayout) ViewUtils.findView(view, R.id.adContainer);
        if (frameLayout != null) {

            i = R.id.preferenceFragment;
            FrameLayout frameLayout2 = (FrameLayout) ViewUtils.findView(view, R.id.preferenceFragment);
            if (frameLayout2 != null) {

                i = R.id.topAppBar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewUtils.findView(view, R.id.topAppBar);
                if (materialToolbar != null) {

                    U0.SettingsBinding fcVar = new U0.SettingsBinding((LinearLayout) view, frameLayout, frameLayout2, materialToolbar);
                    binding = fcVar;
                    // The inflated root becomes the content view only after all three children are
                    // found.
                    setContentView((LinearLayout) view);

                    U0.SettingsBinding fcVar2 = binding;
                    if (fcVar2 == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    setSupportActionBar(fcVar2.toolbar);

                    ActionBar supportActionBar = getSupportActionBar();
                    if (supportActionBar != null) {
                        // Shows the up arrow. Presses arrive in onOptionsItemSelected as
                        // android.R.id.home.
                        supportActionBar.setDisplayHomeAsUpEnabled(true);
                    }
                    // API 35 and later use an insets listener and set the icon appearance. Older
                    // versions colour the status bar directly.
                    if (Build.VERSION.SDK_INT >= 35) {
                        U0.SettingsBinding fcVar3 = binding;
                        if (fcVar3 == null) {
                            KotlinIntrinsics.throwUninitialized("binding");
                            throw null;
                        }

                        Callback insetsListener = new Callback(6);
                        ViewCompat.setOnApplyWindowInsetsListener(fcVar3.root, insetsListener);
                        Window window = getWindow();
                        View decorView = getWindow().getDecorView();

                        int sdkInt = Build.VERSION.SDK_INT;
                        // Light status-bar icons are requested only when dark_status_bar is false.
                        new WindowInsetsControllerCompat(window, decorView)
                                .setAppearanceLightStatusBars(!getResources().getBoolean(R.bool.dark_status_bar));
                    } else {
                        getWindow().setStatusBarColor(getColor(R.color.md_theme_surfaceContainer));
                    }

                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                    // replace removes any fragment already in the container and adds a fresh
                    // SettingsFragment with no tag.
                    beginTransaction.replace(R.id.preferenceFragment, new app.settings.SettingsFragment(), null);
                    // commit schedules the transaction rather than running it immediately, so the
                    // fragment appears after onCreate returns.
                    beginTransaction.commit();

                    // Created and attached right away, with no consent state consulted, unlike
                    // MainActivity.
                    g_2 canvasView = new g_2(this);
                    this.adView = canvasView;

                    /* Attach to the ad container */

                    U0.SettingsBinding fcVar5 = binding;
                    if (fcVar5 != null) {

                        fcVar5.adContainer.addView(canvasView);

                        /* Listen for layout size changes */

                        U0.SettingsBinding fcVar6 = binding;
                        if (fcVar6 != null) {
                            // The listener is added after the view is in the container, so it runs
                            // on the container's next layout pass and on every later one.
                            fcVar6.adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutAdLoader(this, 4));
                            return;
                        }
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                }
            }
        }

        // Reached only when a required view lookup failed. It reports the resource name of the ID
        // still held in i.
        String resourceName = view.getResources().getResourceName(i);
        String msg = "Missing required view with ID: ".concat(resourceName);
        NullPointerException nullPointerException = new NullPointerException(msg);
        throw nullPointerException;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        KotlinIntrinsics.checkParameter(item, "item");
        int id = item.getItemId();
        if (id == android.R.id.home) {

            // finish comes first. overridePendingTransition then applies the custom enter and exit
            // animations to this closing transition.
            finish();
            overridePendingTransition(R.anim.on_activity_open_enter, R.anim.on_activity_close_exit);

            return true;
        } else if (id == R.id.action_help) {

            // Help opens AboutActivity through the base-class helper.
            navigateTo(null, AboutActivity.class);
            return true;
        }

        // Unhandled items fall back to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        KotlinIntrinsics.checkParameter(menu, "menu");
        // Returning true makes the settings menu visible.
        getMenuInflater().inflate(R.menu.activity_settings, menu);
        return true;
    }

    /**
     * Mirrors the constant in MainActivity and is not read within this class.
     */
    public static final int initialState = 0;
}
