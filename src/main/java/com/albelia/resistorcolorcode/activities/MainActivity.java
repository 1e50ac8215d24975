/*
 * Builds the main screen from a layout that must contain three child views, then sets up the
 * toolbar, the status bar and a two-column staggered grid whose adapter is fed from the list held
 * by ComponentInfoHelper's shared instance. onCreate also resets the static InterstitialTimer
 * window and reads a ConsentInfo from AppComponent's loaderProvider. When that status is 3,
 * attachBandView runs at once. Otherwise a LoadTask is run on the component's executor with a
 * ConsentInfoListener. loadForm wires a form graph from the component's providers and must run on
 * the main thread. Once attachBandView sets adView, the lifecycle callbacks forward resume, pause
 * and destroy to it.
 */
package com.albelia.resistorcolorcode.activities;

import clicks.ValidateListener;

import E1.LoadTask;

import F2.FormHolder;

import callbacks.Callback;

import J2.RequestConfig;

import ui.ViewUtils;

import O.CompletionFlag;

import app.ui.BaseAdActivity;
import app.ui.ConsentInfoListener;
import app.ui.LayoutAdLoader;

import adapters.ItemAdapter;

import U0.FormModule;

import androidx.appcompat.app.ActionBar;

import kotlinrt.KotlinIntrinsics;

import app.content.ComponentInfoHelper;

import app.ads.InterstitialTimer;

import a2.AppComponent;
import a2.DelayedProvider;
import a2.EventSource;
import a2.FormController;
import a2.FormBuilder;
import a2.FormError;
import a2.FormProvider;
import a2.Form;
import a2.FormCoordinator;
import a2.MainThread;
import a2.Provider;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.albelia.resistorcolorcode.R;
import com.google.android.gms.internal.ads.fc;
import com.google.android.material.appbar.MaterialToolbar;

import consent.ConsentFormImpl;
import consent.ConsentInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import l1.g_2;

/** Main screen that lists the available items */
public final class MainActivity extends BaseAdActivity {

    /**
     * Set only in onCreate. Every later read checks it for null and throws an
     * uninitialized-property error, so attachBandView and the other readers must run after
     * onCreate has assigned it.
     */
    public fc binding;
    /**
     * Stays null until attachBandView runs, so onResume, onPause and onDestroy skip it when the
     * consent branch has not attached a view yet.
     */
    public g_2 adView;
    /**
     * Taken from the component's loaderProvider in onCreate. When it is null, the else branch
     * finds nothing to load and no view is attached.
     */
    public ConsentInfo loader;
    public ConsentFormImpl controller;
    public ItemAdapter adapter;
    public boolean isReady;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Inflated without a parent. It becomes the content view only after every required child
        // has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);

        // i always holds the ID currently being looked up. If a lookup returns null, control falls
        // through to the end and that ID's resource name goes into the exception. For example, a
        // missing recycler reports the name of R.id.mainRecycler.
        int i = R.id.adContainer;
        FrameLayout frameLayout = (FrameLayout) ViewUtils.findView(view, R.id.adContainer);
        if (frameLayout != null) {

            i = R.id.mainRecycler;
            RecyclerView recyclerView = (RecyclerView) ViewUtils.findView(view, R.id.mainRecycler);
            if (recyclerView != null) {

                i = R.id.topAppBar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewUtils.findView(view, R.id.topAppBar);
                if (materialToolbar != null) {

                    fc fcVar = new fc((LinearLayout) view, frameLayout, recyclerView, materialToolbar, 3);
                    binding = fcVar;
                    setContentView((LinearLayout) fcVar.n);

                    fc fcVar2 = binding;
                    if (fcVar2 == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    // Makes the toolbar the action bar, so the getSupportActionBar calls below
                    // return it. They still guard against null.
                    setSupportActionBar((MaterialToolbar) fcVar2.q);

                    ActionBar supportActionBar = getSupportActionBar();
                    if (supportActionBar != null) {
                        // No up button here, while SettingsActivity enables one and handles
                        // android.R.id.home.
                        supportActionBar.setDisplayHomeAsUpEnabled(false);
                    }
                    ActionBar supportActionBar2 = getSupportActionBar();
                    if (supportActionBar2 != null) {
                        supportActionBar2.setElevation(0.0f);
                    }
                    // On API 35 and later, window insets are handled by a listener on the root and
                    // only the status-bar icon appearance is set. Earlier versions get a solid
                    // status-bar colour instead.
                    if (Build.VERSION.SDK_INT >= 35) {
                        fc fcVar3 = binding;
                        if (fcVar3 == null) {
                            KotlinIntrinsics.throwUninitialized("binding");
                            throw null;
                        }
                        LinearLayout linearLayout = (LinearLayout) fcVar3.n;
                        Callback insetsListener = new Callback(4);
                        ViewCompat.setOnApplyWindowInsetsListener(linearLayout, insetsListener);

                        Window window = getWindow();
                        View decorView = getWindow().getDecorView();
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Light status-bar icons are requested only when the dark_status_bar
                        // boolean resource is false, so a resource qualifier that flips it flips
                        // the icon contrast.
                        new WindowInsetsControllerCompat(window, decorView)
                                .setAppearanceLightStatusBars(!getResources().getBoolean(R.bool.dark_status_bar));
                    } else {
                        getWindow().setStatusBarColor(getColor(R.color.md_theme_surfaceContainer));
                    }

                    fc fcVar5 = binding;
                    if (fcVar5 == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    ((RecyclerView) fcVar5.p).setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

                    // The adapter is given the list held by the shared instance, together with
                    // this activity and initialState (0).
                    ArrayList components = ComponentInfoHelper.lock.getInstance().items;
                    adapter = new ItemAdapter(components, this, initialState);

                    fc fcVar6 = binding;
                    if (fcVar6 != null) {
                        ((RecyclerView) fcVar6.p).setAdapter(adapter);
                        ItemAdapter itemAdapter = adapter;
                        if (itemAdapter != null) {
                            // The click listener is set after the adapter is attached to the
                            // recycler. It is built with code 21 and this activity.
                            itemAdapter.onItemClickListener = new ValidateListener(21, this);

                            // These fields are static. Every MainActivity creation sets a 120000
                            // ms interval (2 minutes) and restarts the window at the current time
                            // for any code that reads them.
                            InterstitialTimer.intervalMillis = 120000L;
                            InterstitialTimer.startTimeMillis = new Date().getTime();

                            // A config is built with enabled set to false and then passed to
                            // RequestConfig's copying constructor. The load task receives that
                            // second object.
                            RequestConfig config = new RequestConfig(0);
                            config.enabled = false;
                            config = new RequestConfig(config);

                            AppComponent component = AppComponent.from(this);
                            Provider loaderProvider = (Provider) component.loaderProvider;
                            ConsentInfo formLoadState = (ConsentInfo) loaderProvider.get();
                            this.loader = formLoadState;

                            // Status code 3 skips loading entirely and attaches the view
                            // immediately. Any other status, or a null loader, takes the else
                            // branch.
                            if (formLoadState != null && formLoadState.getConsentStatus() == 3) {
                                attachBandView();
                            } else {
                                ConsentInfo loader1 = loader;
                                if (loader1 != null) {
                                    ConsentInfoListener callback = new ConsentInfoListener(this);
                                    CompletionFlag completionFlag = new CompletionFlag();

                                    Object obj2 = loader1.lock;
                                    // The loading flag is set while holding the loader's lock, so
                                    // code that synchronizes on the same lock sees it before the
                                    // task starts.
                                    synchronized (obj2) {
                                        loader1.loading = true;
                                    }

                                    AppComponent component1 = loader1.component;
                                    // getClass() serves as a null check and throws
                                    // NullPointerException if the component is missing.
                                    component1.getClass();

                                    LoadTask runnable = new LoadTask(component1, this, config, callback, completionFlag, 2);
                                    Executor executor1 = (Executor) component1.executor;
                                    // The task is handed off to the component's executor, and
                                    // onCreate returns without waiting for it. The listener and
                                    // the completion flag travel with the task.
                                    executor1.execute(runnable);
                                }
                            }
                            return;
                        }
                        KotlinIntrinsics.throwUninitialized("adapter");
                        throw null;
                    }
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                }
            }
        }

        // Reached only when one of the three lookups failed. It reports the ID held in i at that
        // moment.
        String resourceName = view.getResources().getResourceName(i);
        String msg = "Missing required view with ID: ".concat(resourceName);
        NullPointerException nullPointerException = new NullPointerException(msg);
        throw nullPointerException;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Throws if the framework passes a null item.
        KotlinIntrinsics.checkParameter(item, "item");
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            // Both menu entries navigate through the base class helper with a null first argument
            // and report the event handled.
            navigateTo(null, SettingsActivity.class);
            return true;
        } else if (id == R.id.action_help) {
            navigateTo(null, AboutActivity.class);
            return true;
        }

        // Any other item, including ones added by the base class, falls back to the default
        // handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        KotlinIntrinsics.checkParameter(menu, "menu");
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }

    /**
     * Each call creates a new view, adds it to the container and overwrites adView. Only the most
     * recent view receives the lifecycle calls.
     */
    public final void attachBandView() {

        g_2 canvasView = new g_2(this);
        this.adView = canvasView;

        /* Attach to the ad container */

        fc fcVar = binding;
        if (fcVar == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ((FrameLayout) fcVar.o).addView(canvasView);

        /* Listen for layout size changes */

        fc fcVar2 = binding;
        if (fcVar2 == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        ((FrameLayout) fcVar2.o).getViewTreeObserver().addOnGlobalLayoutListener(new LayoutAdLoader(this, 3));
    }

    /**
     * Builds the form objects from AppComponent's providers, then asks the resulting
     * ConsentFormImpl to load with a ConsentInfoListener and Callback(5).
     */
    public final void loadForm() {

        ConsentInfoListener callback = new ConsentInfoListener(this);
        Callback normalizer = new Callback(5);

        AppComponent component = AppComponent.from(this);
        FormProvider formFactory = (FormProvider) ((Provider) component.formProvider).get();
        formFactory.getClass();

        Handler mainHandler = MainThread.mainHandler;
        // Precondition: calling from any other thread throws IllegalStateException before any form
        // is built.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        Form form2 = (Form) formFactory.form.get();

        // When the factory yields no form, a FormError with code 3 is reported and nothing is
        // loaded.
        if (form2 == null) {
            FormError error = new FormError("No available form can be built.", 3);
            error.report();
        } else {
            FormBuilder normalizing = (FormBuilder) formFactory.builder.get();
            normalizing.getClass();

            AppComponent component2 = normalizing.component;

            FormHolder holder1 = (FormHolder) component2.holder;
            // Wraps the component's holder in a DelayedProvider and then in a Provider. The same
            // provider is shared by the coordinator, the controller and the module.
            Provider normalizer2 = Provider.of(new DelayedProvider(holder1, 2));

            FormHolder normalizer3 = new FormHolder(form2);
            DelayedProvider normalizer4 = new DelayedProvider();

            FormHolder holder2 = (FormHolder) component2.holder;
            Provider executor = (Provider) component2.executor;
            Provider presenterProvider = (Provider) component2.presenterProvider;
            EventSource eventSource = (EventSource) component2.eventSource;
            // normalizer4 is still empty here. The coordinator receives it before its target
            // exists.
            FormCoordinator coordinator = new FormCoordinator(holder2, normalizer2, presenterProvider, eventSource, normalizer4, executor);

            FormController stateController = new FormController(normalizer2, coordinator);

            Provider resourceProvider = (Provider) component2.resourceProvider;
            Provider statusCodeIndices = Provider.of(new FormModule(holder2, resourceProvider, normalizer2, executor, normalizer3, stateController));

            // The empty DelayedProvider breaks a dependency cycle: the coordinator holds
            // normalizer4, the controller holds the coordinator, and the FormModule holds the
            // controller. Only after that can the module's provider be set as the target. A second
            // assignment would throw IllegalStateException.
            DelayedProvider delegate = normalizer4;
            if (delegate.target != null) {
                throw new IllegalStateException();
            }
            delegate.target = statusCodeIndices;

            // get() is called only after the target is set, so it resolves through the FormModule
            // provider.
            ConsentFormImpl controller = (ConsentFormImpl) delegate.get();

            controller.load(callback, normalizer);
        }
    }

    @Override
    public final void onResume() {

        // The view is resumed after the activity has resumed.
        super.onResume();
        g_2 canvasView = this.adView;
        if (canvasView != null) {
            canvasView.resume();
        }
    }

    @Override
    public final void onPause() {

        // The view is paused before the activity's own pause runs, which is the mirror of
        // onResume.
        g_2 canvasView = this.adView;
        if (canvasView != null) {
            canvasView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {

        // The view is destroyed before the activity tears down, and only if attachBandView ever
        // created it.
        g_2 canvasView = this.adView;
        if (canvasView != null) {
            canvasView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Passed to ItemAdapter as its initial state.
     */
    public static final int initialState = 0;
}
