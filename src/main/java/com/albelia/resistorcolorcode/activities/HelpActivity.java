package com.albelia.resistorcolorcode.activities;

import B.b_2;

import bindings.ScreenBinding;

import callbacks.ButtonClickListener;

import insets.InsetsListener;

import O.C_2;
import O.K_2;
import O.k0_2;
import O.l0_2;
import O.n0_2;
import O.o0_2;

import V1.h;

import Y.J;
import Y.a_2;
import Y.q_2;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.WeakHashMap;

import com.google.android.gms.ads.AdView;

import app.ui.BaseAdActivity;
import app.ui.LayoutAdLoader;

/**
 * Help screen with a toolbar, one fragment in the content container and an ad view.
 */
public final class HelpActivity extends BaseAdActivity {
    public static final int DEFAULT_FLAGS;
    public AdView adView;
    public boolean hasLaidOut;
    public ScreenBinding binding;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Returns the binding set in onCreate, which is null before that.
     */
    public final ScreenBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558430, null, false);
        // Remembers which view is looked up, for the error message
        int viewId = 2131361860;
        // The first missing view is named in the exception. The toolbar's id is assigned only
        // after its lookup fails.
        FrameLayout adContainer = (FrameLayout) N0.g_2.m(view, 2131361860);
        if (adContainer != null) {
            viewId = 2131361923;
            FrameLayout contentContainer = (FrameLayout) N0.g_2.m(view, 2131361923);
            if (contentContainer != null) {
                MaterialToolbar toolbar = (MaterialToolbar) N0.g_2.m(view, 2131362312);
                if (toolbar != null) {
                    // The layout root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    this.binding = new ScreenBinding((LinearLayout) view, adContainer, contentContainer, toolbar, 3);
                    setContentView((LinearLayout) getBinding().root);
                    C((MaterialToolbar) getBinding().toolbar);
                    h actionBar = t();
                    if (actionBar != null) {
                        actionBar.i0(true);
                    }
                    // From API 35 an insets listener is attached to the root. Below that, the
                    // status bar is coloured directly.
                    if (Build.VERSION.SDK_INT >= 35) {
                        ScreenBinding screenBinding = getBinding();
                        InsetsListener insetsListener = new InsetsListener(3);
                        WeakHashMap weakHashMap = K_2.a;
                        C_2.l((LinearLayout) screenBinding.root, insetsListener);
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
                    getIntent().getStringExtra("type");
                    q_2 helpFragment = ButtonClickListener.newFragment();
                    J fragmentManager = u();
                    a_2 transaction = new a_2(fragmentManager);
                    // The fragment goes into the content container looked up above.
                    transaction.e(2131361923, helpFragment, null, 1);
                    transaction.d(false);
                    // adView is created only when every required view was found.
                    this.adView = new AdView(this);
                    ((FrameLayout) getBinding().adContainer).addView(this.adView);
                    ((FrameLayout) getBinding().adContainer).getViewTreeObserver().addOnGlobalLayoutListener(new LayoutAdLoader(this, 2));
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
        if (item.getItemId() == 16908332) {
            finish();
            // The transition must follow finish() to apply to this activity's exit.
            overridePendingTransition(2130771997, 2130772015);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
