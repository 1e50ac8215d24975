/*
 * About screen: it inflates its layout, binds five required child views, and fills in a
 * description, a version line, a list from AppCatalog.createAppEntries, and a g_2 view in the ad
 * container. onCreate looks up the views in a fixed order and throws a NullPointerException naming
 * the first one missing, so the binding is built only when all of them exist. The toolbar becomes
 * the action bar with home-as-up enabled, and one menu item ID finishes the activity with custom
 * transition animations. The g_2 view is resumed, paused and destroyed along with the activity,
 * and its loading is left to a global layout listener.
 */
package com.albelia.resistorcolorcode.activities;

import adapters.AppListAdapter;

import clicks.ValidateListener;

import app.catalog.AppCatalog;

import databinding.ActivityAboutBinding;

import app.content.ComponentInfoHelper;

import insets.InsetsListener;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import androidx.appcompat.app.ActionBar;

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

import l1.g_2;

import app.ui.BaseAdActivity;
import app.ui.LayoutAdLoader;

import concurrency.PathUtils;

import com.albelia.resistorcolorcode.R;

import ui.ViewUtils;

public final class AboutActivity extends BaseAdActivity {
    public static final int DEFAULT_FLAGS;
    /**
     * Stays null until onCreate has found every view, so each lifecycle method checks it before
     * calling it.
     */
    public g_2 adView;
    public boolean hasLaidOut;
    public ActivityAboutBinding binding;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and not attached, so its root is passed to
        // setContentView directly afterwards.
        View view = getLayoutInflater().inflate(2131558428, null, false);
        // Remembers which view is looked up, for the error message
        int viewId = 2131361806;
        // The lookups are nested in layout order, and viewId is moved forward before each one. If
        // the recycler view lookup returns null, for example, viewId already holds the recycler
        // view's ID when control falls through to the throw.
        TextView descriptionText = (TextView) ViewUtils.findChildViewById(view, 2131361806);
        if (descriptionText != null) {
            viewId = 2131361860;
            FrameLayout adContainer = (FrameLayout) ViewUtils.findChildViewById(view, 2131361860);
            if (adContainer != null) {
                viewId = 2131362198;
                RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(view, 2131362198);
                if (recyclerView != null) {
                    viewId = 2131362312;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewUtils.findChildViewById(view, 2131362312);
                    if (toolbar != null) {
                        viewId = 2131362334;
                        TextView versionText = (TextView) ViewUtils.findChildViewById(view, 2131362334);
                        if (versionText != null) {
                            // The cast needs the layout's top element to be a LinearLayout.
                            LinearLayout root = (LinearLayout) view;
                            this.binding = new ActivityAboutBinding(root, descriptionText, adContainer, recyclerView, toolbar, versionText);
                            setContentView(root);
                            setSupportActionBar((MaterialToolbar) this.binding.toolbar);
                            ActionBar actionBar = getSupportActionBar();
                            if (actionBar != null) {
                                actionBar.setDisplayHomeAsUpEnabled(true);
                            }
                            // On API level 35 and up, the root gets an insets listener and the
                            // status bar icon appearance comes from a boolean resource, negated.
                            // Lower levels set a status bar color instead.
                            if (Build.VERSION.SDK_INT >= 35) {
                                InsetsListener insetsListener = new InsetsListener(1);
                                ViewCompat.setOnApplyWindowInsetsListener((LinearLayout) this.binding.root, insetsListener);
                                Window window = getWindow();
                                View decorView = getWindow().getDecorView();
                                int sdkInt = Build.VERSION.SDK_INT;
                                new WindowInsetsControllerCompat(window, decorView)
                                        .setAppearanceLightStatusBars(!getResources().getBoolean(2131034115));
                            } else {
                                getWindow().setStatusBarColor(getColor(2131100481));
                            }
                            ((TextView) this.binding.descriptionText).setText(PathUtils.join(getString(2131886139), "\n", getString(2131886108)));
                            String versionLabel = getString(2131886421);
                            ComponentInfoHelper.getInstance();
                            Context applicationContext = getApplicationContext();
                            ((TextView) this.binding.versionText).setText(PathUtils.join(versionLabel, " ", ComponentInfoHelper.getAppVersionName(applicationContext)));
                            ((RecyclerView) this.binding.recyclerView).setLayoutManager(new LinearLayoutManager(this, 1, false));
                            List appTypes = AppCatalog.appTypes;
                            Context applicationContext1 = getApplicationContext();
                            ArrayList myAppList = AppCatalog.createAppEntries(applicationContext1);
                            Context applicationContext2 = getApplicationContext();
                            AppListAdapter appAdapter = new AppListAdapter(myAppList, applicationContext2, 1);
                            appAdapter.clickListener = new ValidateListener(20, this);
                            ((RecyclerView) this.binding.recyclerView).setAdapter(appAdapter);
                            // The view is created and added here, but no load is requested in this
                            // method. That is left to LayoutAdLoader mode 0, registered as a
                            // global layout listener on the container.
                            this.adView = new g_2(this);
                            ((FrameLayout) this.binding.adContainer).addView(this.adView);
                            ((FrameLayout) this.binding.adContainer).getViewTreeObserver().addOnGlobalLayoutListener(new LayoutAdLoader(this, 0));
                            // Returning here skips the throw, which is reached only when some
                            // lookup returned null.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form, so the message identifies the
        // exact missing view.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // This item finishes the activity and replaces the default exit transition.
        // overridePendingTransition has to follow finish to apply to this exit.
        if (item.getItemId() == 16908332) {
            finish();
            overridePendingTransition(R.anim.on_activity_open_enter, R.anim.on_activity_close_exit);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The view is resumed after super.onResume. onPause and onDestroy reverse that order,
        // handling the view before the activity's own step.
        g_2 iVar = this.adView;
        if (iVar != null) {
            iVar.resume();
        }
    }

    @Override
    public final void onPause() {
        g_2 iVar = this.adView;
        if (iVar != null) {
            iVar.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        g_2 iVar = this.adView;
        if (iVar != null) {
            iVar.destroy();
        }
        super.onDestroy();
    }
}
