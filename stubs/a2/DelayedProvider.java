// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package a2;

import android.app.Application;

import consent.ConsentInfo;

import F2.FormHolder;

/**
 * Makes an object from the application that holder holds, picked by the selector: 0 the consent
 * information, 1 the form provider, 2 the consent store, 3 the resources. Made with no holder it
 * hands on to target, which is set once, later.
 */
public final class DelayedProvider implements Provider {
    public Provider target;
    private final FormHolder holder;
    private final int selector;

    public DelayedProvider() {
        this(null, -1);
    }

    public DelayedProvider(FormHolder holder, int selector) {
        this.holder = holder;
        this.selector = selector;
    }

    @Override
    public Object get() {
        if (holder == null) {
            return target.get();
        }
        Application application = (Application) holder.get();
        switch (selector) {
            case 0:
                return new ConsentInfo(AppComponent.from(application));
            case 1:
                return new FormProvider(AppComponent.from(application));
            case 2:
                return ConsentInfo.store(application);
            default:
                return application.getResources();
        }
    }
}
