package com.albelia.resistorcolorcode.activities;

import adapters.AppListAdapter;

import B.b_2;

import app.catalog.AppCatalog;

import databinding.ActivityAboutBinding;

import app.content.ComponentInfoHelper;

import insets.InsetsListener;

import O.C_2;
import O.K_2;
import O.k0_2;
import O.l0_2;
import O.n0_2;
import O.o0_2;

import V1.h;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import com.google.android.gms.ads.AdView;

import app.ui.BaseAdActivity;
import app.ui.LayoutAdLoader;

import concurrency.PathUtils;

/**
 * About screen with a description, the app version, a list of apps and an ad view.
 */
public final class AboutActivity extends BaseAdActivity {
    public static final int DEFAULT_FLAGS;
    public AdView adView;
    public boolean hasLaidOut;
    public ActivityAboutBinding binding;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each lookup below sets viewId first, so the first missing view is the one named in the
        // exception. All five views must exist.
        View view = getLayoutInflater().inflate(2131558428, null, false);
        // Remembers which view is looked up, for the error message
        int viewId = 2131361806;
        TextView descriptionText = (TextView) N0.g_2.m(view, 2131361806);
        if (descriptionText != null) {
            viewId = 2131361860;
            FrameLayout adContainer = (FrameLayout) N0.g_2.m(view, 2131361860);
            if (adContainer != null) {
                viewId = 2131362198;
                RecyclerView recyclerView = (RecyclerView) N0.g_2.m(view, 2131362198);
                if (recyclerView != null) {
                    viewId = 2131362312;
                    MaterialToolbar toolbar = (MaterialToolbar) N0.g_2.m(view, 2131362312);
                    if (toolbar != null) {
                        viewId = 2131362334;
                        TextView versionText = (TextView) N0.g_2.m(view, 2131362334);
                        if (versionText != null) {
                            // The layout root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            LinearLayout root = (LinearLayout) view;
                            this.binding = new ActivityAboutBinding(root, descriptionText, adContainer, recyclerView, toolbar, versionText);
                            setContentView(root);
                            C((MaterialToolbar) this.binding.toolbar);
                            h actionBar = t();
                            if (actionBar != null) {
                                actionBar.i0(true);
                            }
                            // From API 35 an insets listener is attached to the root. Below that,
                            // the status bar is coloured directly.
                            if (Build.VERSION.SDK_INT >= 35) {
                                InsetsListener insetsListener = new InsetsListener(1);
                                WeakHashMap weakHashMap = K_2.a;
                                C_2.l((LinearLayout) this.binding.root, insetsListener);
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
                            ((TextView) this.binding.descriptionText).setText(PathUtils.join(getString(2131886139), "\n", getString(2131886108)));
                            String versionLabel = getString(2131886421);
                            ComponentInfoHelper.data.g();
                            // The version text is the label, a space, then the installed version
                            // name.
                            Context applicationContext = getApplicationContext();
                            ((TextView) this.binding.versionText).setText(PathUtils.join(versionLabel, " ", ComponentInfoHelper.getAppVersionName(applicationContext)));
                            ((RecyclerView) this.binding.recyclerView).setLayoutManager(new LinearLayoutManager(1));
                            List appTypes = AppCatalog.appTypes;
                            Context applicationContext1 = getApplicationContext();
                            ArrayList myAppList = AppCatalog.createAppEntries(applicationContext1);
                            Context applicationContext2 = getApplicationContext();
                            AppListAdapter appAdapter = new AppListAdapter(myAppList, applicationContext2, 1);
                            appAdapter.clickListener = new b_2(20, this);
                            ((RecyclerView) this.binding.recyclerView).setAdapter(appAdapter);
                            // adView is set only on the success path. The lifecycle methods
                            // null-check it because this method can throw before reaching here.
                            this.adView = new AdView(this);
                            ((FrameLayout) this.binding.adContainer).addView(this.adView);
                            ((FrameLayout) this.binding.adContainer).getViewTreeObserver().addOnGlobalLayoutListener(new LayoutAdLoader(this, 0));
                            return;
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            finish();
            // The transition must follow finish() to apply to this activity's exit.
            overridePendingTransition(2130771997, 2130772015);
            // Returning true stops the item from being passed on to super.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // adView is called after super here, but before super in onPause and onDestroy.
        AdView iVar = this.adView;
        if (iVar != null) {
            iVar.resume();
        }
    }

    @Override
    public final void onPause() {
        AdView iVar = this.adView;
        if (iVar != null) {
            iVar.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        AdView iVar = this.adView;
        if (iVar != null) {
            iVar.destroy();
        }
        super.onDestroy();
    }
}
