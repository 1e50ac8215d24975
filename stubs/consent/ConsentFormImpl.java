// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package consent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import a2.Form;
import a2.FormController;
import a2.FormError;

import formcallbacks.FormLoadListener;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The consent form: a plain view (formView) that the app shows in a dialog. Closing it records
 * consent ("obtained") and then tells the dismiss listener. A form shows once.
 */
public final class ConsentFormImpl {
    public final AtomicBoolean showCalled = new AtomicBoolean();
    public boolean privacyOptionsLoading;
    public final FormView formView;
    public final Application application;
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public final AtomicReference<DismissListener> dismissListener = new AtomicReference<>();
    public Dialog dialog;
    private final Executor executor;
    private final FormController controller;

    public ConsentFormImpl(Application application, Executor executor, Form form, FormController controller, CharSequence okLabel) {
        this.application = application;
        this.executor = executor;
        this.controller = controller;
        this.formView = new FormView(application, this, form, controller.coordinator, okLabel);
    }

    /** The form is made here, with nothing to download: it is handed over on the executor. */
    public void load(FormLoadListener onLoaded, LoadFailureListener onFailure) {
        executor.execute(() -> onLoaded.onConsentFormLoaded(this));
    }

    /** Records consent, closes the dialog and tells the dismiss listener. */
    void close() {
        controller.record(3);
        dismiss();
        DismissListener listener = dismissListener.getAndSet(null);
        if (listener != null) {
            listener.onConsentFlowFinished();
        }
    }

    /** Closes the dialog and stops following the activity's lifecycle. */
    void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        FormLifecycleCallbacks callbacks = lifecycleCallbacks.getAndSet(null);
        if (callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        activityHolder.activity = null;
    }

    /** The activity the form is shown over. */
    public static final class ActivityHolder {
        public Activity activity;
    }

    /** Told that the consent flow has ended. */
    public interface DismissListener {
        void onConsentFlowFinished();
    }

    /** Told that the form could not be loaded. */
    public interface LoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
