/*
 * Help screen built like the content screen. It inflates a toolbar, a content container and an ad
 * container, and throws a NullPointerException naming any required view that is missing. It then
 * adds the fragment from ButtonClickListener.newFragment to the content container on a first
 * creation. The toolbar becomes the action bar with home-as-up enabled, and one menu item ID
 * finishes the activity with custom transition animations. A g_2 view is added to the ad
 * container, and its loading is left to a global layout listener.
 */
package com.albelia.resistorcolorcode.activities;

import androidx.core.view.WindowInsetsControllerCompat;

import bindings.ScreenBinding;

import callbacks.ButtonClickListener;

import insets.InsetsListener;

import androidx.core.view.ViewCompat;

import androidx.appcompat.app.ActionBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.WeakHashMap;

import l1.g_2;

import app.ui.BaseAdActivity;
import app.ui.LayoutAdLoader;

import com.albelia.resistorcolorcode.R;

import ui.ViewUtils;

public final class HelpActivity extends BaseAdActivity {
    public static final int DEFAULT_FLAGS;
    public g_2 adView;
    public boolean hasLaidOut;
    /**
     * Set in onCreate only after all three views are found. getBinding returns this field as it
     * is, so it is null before that point.
     */
    public ScreenBinding binding;

    static {
        DEFAULT_FLAGS = 0;
    }

    public final ScreenBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and not attached, so the binding's root is handed to
        // setContentView.
        View view = getLayoutInflater().inflate(2131558430, null, false);
        // Remembers which view is looked up, for the error message
        int viewId = 2131361860;
        // viewId is moved forward before each lookup, so a null result sends the right ID to the
        // throw.
        FrameLayout adContainer = (FrameLayout) ViewUtils.findChildViewById(view, 2131361860);
        if (adContainer != null) {
            viewId = 2131361923;
            FrameLayout contentContainer = (FrameLayout) ViewUtils.findChildViewById(view, 2131361923);
            if (contentContainer != null) {
                MaterialToolbar toolbar = (MaterialToolbar) ViewUtils.findChildViewById(view, 2131362312);
                if (toolbar != null) {
                    this.binding = new ScreenBinding((LinearLayout) view, adContainer, contentContainer, toolbar, 3);
                    setContentView((LinearLayout) getBinding().root);
                    setSupportActionBar((MaterialToolbar) getBinding().toolbar);
                    ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                    }
                    // API level 35 and up gets an insets listener and status bar icon appearance
                    // from a negated boolean resource. Lower levels set a status bar color.
                    if (Build.VERSION.SDK_INT >= 35) {
                        ScreenBinding screenBinding = getBinding();
                        InsetsListener insetsListener = new InsetsListener(3);
                        ViewCompat.setOnApplyWindowInsetsListener((LinearLayout) screenBinding.root, insetsListener);
                        Window window = getWindow();
                        View decorView = getWindow().getDecorView();
                        int sdkInt = Build.VERSION.SDK_INT;
                        new WindowInsetsControllerCompat(window, decorView)
                                .setAppearanceLightStatusBars(!getResources().getBoolean(2131034115));
                    } else {
                        getWindow().setStatusBarColor(getColor(2131100481));
                    }
                    getIntent().getStringExtra("type");
                    Fragment helpFragment = ButtonClickListener.newFragment();
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // The fragment goes into the content container looked up above.
                    // After a recreation the restored fragment stays, so none is added.
                    if (savedInstanceState == null) transaction.add(2131361923, helpFragment, null);
                    transaction.commit();
                    // Only the view is created and added here. Loading is left to LayoutAdLoader
                    // mode 2, registered as a global layout listener on the container.
                    this.adView = new g_2(this);
                    ((FrameLayout) getBinding().adContainer).addView(this.adView);
                    ((FrameLayout) getBinding().adContainer).getViewTreeObserver().addOnGlobalLayoutListener(new LayoutAdLoader(this, 2));
                    return;
                }
                // Reached only when the toolbar lookup failed. viewId is set after the fact so the
                // error names the toolbar.
                viewId = 2131362312;
            }
        }
        // getResourceName gives the full package:type/name form used in the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // This item finishes the activity, then replaces the default exit transition with the
        // custom animations. The override must come right after finish to take effect.
        if (item.getItemId() == 16908332) {
            finish();
            overridePendingTransition(R.anim.on_activity_open_enter, R.anim.on_activity_close_exit);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
