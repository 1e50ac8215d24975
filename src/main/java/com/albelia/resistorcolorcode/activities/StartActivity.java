/*
 * Runs the start screen. It shows the version text, obtains an IconViewModel through a factory
 * given the name-to-drawable map and a language list, and observes the model's cache with an
 * ActivityCallback. It also replaces the static AppCatalog.appTypes list and posts a PollTask
 * after 100 ms on a main-thread handler. navigateWhenReady opens MainActivity only when both
 * introDone and dataReady are true. Whichever code sets the second of those flags must call it
 * again for navigation to happen.
 */
package com.albelia.resistorcolorcode.activities;

import callbacks.PollTask;

import databinding.StartBinding;

import kotlin.Pair;

import java.util.Arrays;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import ui.ViewUtils;

import app.ui.ObserverWrapper;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import androidx.appcompat.app.ActionBar;

import kotlinrt.KotlinIntrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.content.ComponentInfoHelper;
import app.content.IconViewModel;

import androidx.lifecycle.ViewModelProvider;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import callbacks.ActivityCallback;

import app.extras.MutableExtras;

import com.albelia.resistorcolorcode.R;

import androidx.appcompat.app.AppCompatActivity;

import concurrency.PathUtils;

import app.catalog.AppCatalog;
import app.catalog.AppType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.LiveData;

public final class StartActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate after the four required views are found. The version text is read
     * through it.
     */
    public StartBinding binding;
    /**
     * Both flags start false. navigateWhenReady requires both to be true.
     */
    public boolean introDone;
    public boolean dataReady;
    /**
     * Maps screen keys to drawable IDs. It is filled in the constructor so it exists before
     * onCreate hands it to the view-model factory.
     */
    public final HashMap iconResources;

    public StartActivity() {
        // Ten fixed key-to-drawable pairs. Every key is distinct, so none overwrites another in
        // the loop below.
        Pair[] entries = new Pair[10];
        entries[0] = new Pair("ResColor3", R.drawable.ic_rescolor3);
        entries[1] = new Pair("ResColor4", R.drawable.ic_rescolor4);
        entries[2] = new Pair("ResColor5", R.drawable.ic_rescolor5);
        entries[3] = new Pair("ResColor6", R.drawable.ic_rescolor6);
        entries[4] = new Pair("ESeries", R.drawable.ic_eseries);
        entries[5] = new Pair("ResColor", R.drawable.ic_rescolorcode);
        entries[6] = new Pair("ResistorNominal", R.drawable.ic_resistor_nominal);
        entries[7] = new Pair("SeriesR", R.drawable.ic_series_r);
        entries[8] = new Pair("ParallelR", R.drawable.ic_parallel_r);
        entries[9] = new Pair("Apps", R.drawable.ic_apps);
        // mapCapacity(10) computes 10 / 0.75 + 1, which truncates to 14. HashMap rounds that up to
        // 16 buckets, so all ten entries fit without a resize.
        HashMap map = new HashMap<>(MapsKt.mapCapacity(10));
        for (int i = 0; i < 10; i++) {
            Pair entry = entries[i];
            // A duplicate key would replace the earlier drawable ID. The drawable IDs are stored
            // boxed as Integer.
            map.put(entry.getFirst(), entry.getSecond());
        }
        iconResources = map;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Object previousObserver = null;
        View view = getLayoutInflater().inflate(R.layout.activity_start, null, false);

        // i tracks the ID being looked up, so the exception at the end names the missing view. The
        // title is only checked for presence and is not kept in the binding.
        int i = R.id.appTitle;
        if (((TextView) ViewUtils.findView(view, R.id.appTitle)) != null) {
            i = R.id.progressIndicator;
            ProgressBar progressBar = (ProgressBar) ViewUtils.findView(view, R.id.progressIndicator);
            if (progressBar != null) {

                i = R.id.progressMessage;
                TextView textView = (TextView) ViewUtils.findView(view, R.id.progressMessage);
                if (textView != null) {

                    i = R.id.version;
                    TextView textView2 = (TextView) ViewUtils.findView(view, R.id.version);
                    if (textView2 != null) {

                        RelativeLayout layout = (RelativeLayout) view;
                        binding = new StartBinding(layout, progressBar, textView, textView2);
                        setContentView(layout);

                        ActionBar supportActionBar = getSupportActionBar();
                        if (supportActionBar != null) {
                            // The splash screen runs without an action bar.
                            supportActionBar.hide();
                        }

                        // The first style, with both scrims 0, is passed as the status-bar style.
                        // The second style, with the platform's default scrims, is passed as the
                        // navigation-bar style.
                        SystemBarStyle lightSbStyle = SystemBarStyle.auto(0, 0);
                        int lightColor = EdgeToEdge.getDefaultLightScrim();
                        int darkColor = EdgeToEdge.getDefaultDarkScrim();
                        SystemBarStyle darkSbStyle = SystemBarStyle.auto(lightColor, darkColor);

                        View decorView = getWindow().getDecorView();
                        // Each checkValue throws if the platform returned null, before
                        // edge-to-edge is enabled.
                        KotlinIntrinsics.checkValue(decorView, "window.decorView");

                        Resources resources = decorView.getResources();

                        KotlinIntrinsics.checkValue(resources, "view.resources");


                        Window window = getWindow();
                        KotlinIntrinsics.checkValue(window, "window");

                        EdgeToEdge.enable(this, lightSbStyle, darkSbStyle);
                        String versionLabel = getString(R.string.version);

                        ComponentInfoHelper.lock.getInstance();
                        Context context = getApplicationContext();
                        KotlinIntrinsics.checkValue(context, "getApplicationContext(...)");

                        // The version name is read from the application context and joined to the
                        // label with a single space.
                        String versionName = ComponentInfoHelper.getAppVersionName(context);
                        String versionText = PathUtils.join(versionLabel, " ", versionName);

                        StartBinding fcVar2 = binding;

                        if (fcVar2 != null) {
                            ((TextView) fcVar2.versionView).setText(versionText);

                            /* Getting a reference to the view model */

                            Class clazz = IconViewModel.class;
                            ViewModelStore store = getViewModelStore();
                            Application application = getApplication();
                            KotlinIntrinsics.checkValue(application, "getApplication(...)");

                            // Copied into an ArrayList, so the factory receives a list separate
                            // from the fixed-size array view.
                            String[] languages = {"en", "de", "fr", "es", "in", "it", "pl", "pt", "ru", "tr", "uk"};
                            List languageCollection = Arrays.asList(languages);
                            ArrayList languageList = new ArrayList<>(languageCollection);
                            // This constructor takes the application, the icon map and the
                            // language list. The object is used only as the ViewModelProvider
                            // factory.
                            StartBinding factory = new StartBinding(application, iconResources, languageList);
                            CreationExtras extras = getDefaultViewModelCreationExtras();
                            KotlinIntrinsics.checkParameter(store, "store");

                            // Bound to this activity's store, so get returns the stored
                            // IconViewModel if one exists. Otherwise the factory creates one.
                            ViewModelProvider provider = new ViewModelProvider(store, factory, extras);

                            IconViewModel viewModel = (IconViewModel) provider.get(clazz);

                            /* Observing new data */

                            ActivityCallback callback = new ActivityCallback(2, this);
                            ObserverWrapper observer = new ObserverWrapper(callback);

                            LiveData cache = viewModel.cache;
                            // getClass() acts as a null check on the cache before observing.
                            cache.getClass();

                            // No observer is registered once the activity is destroyed, so a late
                            // onCreate path adds nothing to a dead lifecycle.
                            if (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {

                                // An observer already registered keeps its existing wrapper, and
                                // no second node is added.
                                // The same observer may be registered again only with this same
                                // lifecycle owner.
                                // Only a newly created wrapper is added to the lifecycle registry,
                                // so re-observing does not add it twice.
                                cache.observe(this, observer);
                            }

                            List previousTypes = AppCatalog.appTypes;
                            // Replaces the process-wide list every time onCreate runs. Readers see
                            // the entries in exactly the order written here.
                            AppCatalog.appTypes = CollectionsKt.listOf(new AppType[] {
                                    AppType.groupAppsPro,
                                    AppType.appElectronicComponentCodesPro,
                                    AppType.appArduinoProgrammingPro,
                                    AppType.appDigitalElectronicsPro,
                                    AppType.appOpAmpGuidePro,
                                    AppType.appElectronicCircuitsCalcPro,
                                    AppType.appTimer555Pro,
                                    AppType.appMathSolverPro,
                                    AppType.appLinearAlgebraSolverPro,
                                    AppType.appCppProgrammingPro,
                                    AppType.appCProgrammingPro,
                                    AppType.appPythonProgrammingPro,
                                    AppType.appSQLProgrammingPro,
                                    AppType.groupAppsElec,
                                    AppType.appArduinoProgrammingTutorial,
                                    AppType.appArduinoModules,
                                    AppType.appElectronicCircuitsCalc,
                                    AppType.appElectronicComponentCodes,
                                    AppType.appTimer555,
                                    AppType.appOpAmpGuide,
                                    AppType.appDigitalElectronicsGuide,
                                    AppType.appLEDTools,
                                    AppType.appResistorColorCodeCalculator,
                                    AppType.groupAppsMath,
                                    AppType.appLinearAlgebraSolver,
                                    AppType.appMathSolver,
                                    AppType.groupAppsProg,
                                    AppType.appCProgrammingTutorial,
                                    AppType.appCppProgrammingTutorial,
                                    AppType.appPythonProgramming,
                                    AppType.appSQLProgramming
                            });

                            /* Posting the navigate task with a delay */

                            ObjectRef navigateTask = new ObjectRef();
                            // The handler is bound to the main looper, so the posted task runs on
                            // the UI thread.
                            Looper mainLooper = Looper.getMainLooper();

                            Handler handler = new Handler(mainLooper);
                            // navigateTask starts with a null element. The task receives it along
                            // with this activity, the handler and code 11.
                            Runnable runnable = new PollTask(navigateTask, this, handler, 11);
                            // The first run is delayed 100 ms after onCreate.
                            handler.postDelayed(runnable, 100L);

                            return;
                        }
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                }
            }
        }
        // Reached only when a required view lookup failed. It reports the resource name of the ID
        // held in i.
        String resourceName = view.getResources().getResourceName(i);
        String msg = "Missing required view with ID: ".concat(resourceName);
        NullPointerException nullPointerException = new NullPointerException(msg);
        throw nullPointerException;
    }

    /**
     * Both flags must be true. For example, with introDone true and dataReady false the call does
     * nothing, and a later call after dataReady becomes true navigates.
     */
    public static final void navigateWhenReady(StartActivity startActivity) {
        if (startActivity.introDone && startActivity.dataReady) {
            Intent intent = new Intent(startActivity, MainActivity.class);
            startActivity.startActivity(intent);
            // Called right after startActivity, so the splash enter and exit animations apply to
            // this transition.
            startActivity.overridePendingTransition(R.anim.on_splash_open_enter, R.anim.on_splash_close_exit);
            // Finishing removes the start screen from the back stack, so Back from MainActivity
            // does not return to it.
            startActivity.finish();
        }
    }
}
