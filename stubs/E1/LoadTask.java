// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package E1;

import android.app.Activity;

import a2.AppComponent;
import a2.Provider;

import consent.ConsentInfo;

import J2.RequestConfig;

/**
 * The consent information update (selector 2). There is no server to ask, so the stored status
 * stands: the update ends the loading and tells the success listener.
 */
public final class LoadTask implements Runnable {
    private final AppComponent component;
    private final ConsentInfo.UpdateSuccessListener onSuccess;

    public LoadTask(AppComponent component, Activity activity, RequestConfig config,
            ConsentInfo.UpdateSuccessListener onSuccess, ConsentInfo.UpdateFailureListener onFailure, int selector) {
        this.component = component;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        ConsentInfo info = (ConsentInfo) ((Provider) component.loaderProvider).get();
        synchronized (info.lock) {
            info.loading = false;
        }
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
