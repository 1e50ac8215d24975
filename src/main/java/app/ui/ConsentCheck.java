/*
 * Runs when the consent form flow ends for MainActivity. It logs the status captured when the form
 * loaded, calls attachBandView only when the current consent status is 3, and always calls
 * loadForm again.
 */
package app.ui;

import android.util.Log;

import com.albelia.resistorcolorcode.activities.MainActivity;

import consent.ConsentFormImpl;
import consent.ConsentInfo;

import kotlinrt.KotlinIntrinsics;

public final class ConsentCheck implements ConsentFormImpl.DismissListener {
    public final MainActivity activity;
    public final Integer consentStatus;

    public ConsentCheck(MainActivity activity, Integer consentStatus) {
        this.activity = activity;
        this.consentStatus = consentStatus;
    }

    @Override
    public final void onConsentFlowFinished() {
        int flags = MainActivity.initialState;
        MainActivity mainActivity = this.activity;
        KotlinIntrinsics.checkNotNullParameter(mainActivity, "this$0");
        ConsentInfo consentInfo = mainActivity.loader;
        if (consentInfo != null) {
            consentInfo.getConsentStatus();
        }
        Log.i("MainActivity", "ConsentStatus=" + this.consentStatus);
        ConsentInfo currentInfo = mainActivity.loader;
        // The status is re-read from the loader instead of using the captured value, which was
        // taken before the form was shown.
        if (currentInfo != null && currentInfo.getConsentStatus() == 3) {
            mainActivity.attachBandView();
        }
        mainActivity.loadForm();
    }
}
