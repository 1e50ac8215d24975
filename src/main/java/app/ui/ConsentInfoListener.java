package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;

import com.albelia.resistorcolorcode.activities.MainActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Objects;

import kotlinrt.KotlinIntrinsics;

/**
 * Runs when the consent form has loaded. It shows the form for status 2 and otherwise calls
 * attachBandView directly.
 */
public final class ConsentInfoListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        ConsentInformation.OnConsentInfoUpdateSuccessListener {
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
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        int flags = MainActivity.initialState;
        MainActivity mainActivity = this.activity;
        KotlinIntrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.controller = consentForm;
        ConsentInformation consentInfo = mainActivity.loader;
        // The status is captured once here and handed to ConsentCheck for its log line.
        Integer valueOf = consentInfo != null ? Integer.valueOf(consentInfo.getConsentStatus()) : null;
        Log.i("MainActivity", "ConsentStatus=" + valueOf);
        ConsentInformation currentInfo = mainActivity.loader;
        // Only status 2 shows the form. Any other status, or a null loader, goes straight to
        // attachBandView.
        if (currentInfo != null && currentInfo.getConsentStatus() == 2) {
            ConsentForm form = mainActivity.controller;
            if (form == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("consentForm");
                throw null;
            }
            ConsentCheck consentCheck = new ConsentCheck(mainActivity, valueOf);
            // Showing must happen on the main thread. A call from any other thread throws.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            // On any fault the flow still finishes through consentCheck, so the app carries on as
            // if the form had closed.
            form.show(mainActivity, formError -> consentCheck.onConsentFlowFinished());
            return;
        }
        mainActivity.attachBandView();
    }
}
