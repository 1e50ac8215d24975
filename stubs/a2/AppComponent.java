// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package a2;

import android.app.Application;
import android.content.Context;

import F2.FormHolder;

/** The consent SDK's objects for one application. */
public final class AppComponent {
    private static AppComponent instance;

    public final Application application;
    public final Object holder;
    public final Object executor;
    public final Object loaderProvider;
    public final Object formProvider;
    public final Object presenterProvider;
    public final Object eventSource;
    public final Object resourceProvider;

    private AppComponent(Application application) {
        this.application = application;
        FormHolder holder = new FormHolder(application);
        this.holder = holder;
        this.executor = new MainThread();
        this.loaderProvider = Provider.of(new DelayedProvider(holder, 0));
        this.formProvider = Provider.of(new DelayedProvider(holder, 1));
        this.presenterProvider = new FormHolder(MainThread.mainHandler);
        this.eventSource = new EventSource();
        this.resourceProvider = new DelayedProvider(holder, 3);
    }

    public static synchronized AppComponent from(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new AppComponent(application);
        }
        return instance;
    }
}
