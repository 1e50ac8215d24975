package host;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android starts it from the launcher: first the content providers that the
 * manifest declares (App Startup's among them, which starts the process lifecycle), which Robolectric
 * does not create by itself, then the manifest's launcher activity.
 *
 * <p>Robolectric makes a new Application for each test but keeps AndroidX's process-wide objects
 * (AppInitializer, ProcessLifecycleOwner) for all tests that share a sandbox: only the first start in
 * a sandbox ties the process lifecycle to its Application, and the Applications of earlier tests
 * stay registered as its observers.
 */
public final class AppStart {
    private AppStart() {
    }

    public static ActivityController<? extends Activity> fromLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        ProviderInfo[] providers = packageManager.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        return launch(packageManager.getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Creates, starts, resumes and shows the activity that the intent names. */
    public static ActivityController<? extends Activity> launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().visible();
    }
}
