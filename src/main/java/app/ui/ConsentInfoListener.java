/*
 * Drives MainActivity's consent flow. Once consent information updates, it asks the activity to
 * load the form. Once the form loads, it stores the form on the activity and either shows it, when
 * the consent status is 2, or otherwise calls attachBandView. Showing happens at most once per
 * form, in a full-window translucent dialog, and the end of the flow, or any failure to show, is
 * reported through a ConsentCheck.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;

import a2.MainThread;

import com.albelia.resistorcolorcode.activities.MainActivity;

import consent.BridgeTask;
import consent.ConsentFault;
import consent.ConsentFormImpl;
import consent.ConsentInfo;
import consent.FormBridge;
import consent.FormLifecycleCallbacks;
import consent.FormView;

import formcallbacks.FormLoadListener;

import java.util.Objects;

import kotlinrt.KotlinIntrinsics;

import androidx.core.view.WindowCompat;

public final class ConsentInfoListener implements FormLoadListener, ConsentInfo.UpdateSuccessListener {
    public final MainActivity activity;

    public ConsentInfoListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // Also the consent information update's success listener: with the status up to date, the form
    // is loaded.
    @Override
    public void onConsentInfoUpdateSuccess() {
        this.activity.loadForm();
    }

    @Override
    public void onConsentFormLoaded(ConsentFormImpl consentForm) {
        int flags = MainActivity.initialState;
        MainActivity mainActivity = this.activity;
        KotlinIntrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.controller = consentForm;
        ConsentInfo consentInfo = mainActivity.loader;
        // Null when the activity has no loader yet; the value is logged and handed to
        // ConsentCheck.
        Integer valueOf = consentInfo != null ? Integer.valueOf(consentInfo.getConsentStatus()) : null;
        Log.i("MainActivity", "ConsentStatus=" + valueOf);
        ConsentInfo currentInfo = mainActivity.loader;
        if (currentInfo != null && currentInfo.getConsentStatus() == 2) {
            ConsentFormImpl form = mainActivity.controller;
            if (form == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("consentForm");
                throw null;
            }
            ConsentCheck consentCheck = new ConsentCheck(mainActivity, valueOf);
            ConsentFault fault = null;
            Handler mainHandler = MainThread.mainHandler;
            // Showing must happen on the main thread; any other thread gets IllegalStateException
            // before any form state changes.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            // compareAndSet lets only the first show proceed; later calls get a fault whose
            // message depends on whether the privacy options form is loading.
            if (!form.showCalled.compareAndSet(false, true)) {
                fault = new ConsentFault(!form.privacyOptionsLoading ? "ConsentForm#show can only be invoked once." : "Privacy options form is being loading. Please try again later.", 3);
            } else {
                FormView formView = form.formView;
                FormBridge bridge = formView.bridge;
                Objects.requireNonNull(bridge);
                formView.handler.post(new BridgeTask(bridge, 0));
                FormLifecycleCallbacks lifecycleCallbacks = new FormLifecycleCallbacks(form, mainActivity);
                // The callbacks are registered with the application and also kept on the form,
                // together with this activity.
                form.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                form.lifecycleCallbacks.set(lifecycleCallbacks);
                form.activityHolder.activity = mainActivity;
                Dialog dialog = new Dialog(mainActivity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(form.formView);
                // Not cancelable, so the back key does not dismiss the dialog.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window == null) {
                    fault = new ConsentFault("Activity with null windows is passed in.", 3);
                } else {
                    // The window is stretched to the full screen with a transparent background and
                    // laid out edge to edge, since decor fitting is turned off.
                    window.setLayout(-1, -1);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setFlags(16777216, 16777216);
                    WindowCompat.setDecorFitsSystemWindows(window, false);
                    // Set before the dialog appears so the end of the flow reaches the
                    // ConsentCheck.
                    form.dismissListener.set(consentCheck);
                    dialog.show();
                    form.dialog = dialog;
                    form.formView.sendEvent("UMP_messagePresented", "");
                }
            }
            // On any fault the error is converted and the flow is finished at once, so the
            // activity still reaches attachBandView or loadForm as ConsentCheck decides.
            if (fault != null) {
                fault.toFormError();
                consentCheck.onConsentFlowFinished();
                return;
            }
            return;
        }
        mainActivity.attachBandView();
    }
}
