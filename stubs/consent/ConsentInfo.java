// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package consent;

import android.content.Context;
import android.content.SharedPreferences;

import a2.AppComponent;
import a2.FormError;

/**
 * The consent status kept on this device: 0 unknown, 1 not required, 2 required, 3 obtained. With
 * no consent server to ask it is "not required" until a test sets another status or a closed
 * consent form records "obtained". loading is set while an update runs, under lock.
 */
public final class ConsentInfo {
    public final Object lock = new Object();
    public boolean loading;
    public final AppComponent component;

    public ConsentInfo(AppComponent component) {
        this.component = component;
    }

    public int getConsentStatus() {
        return store(component.application).getInt("consent_status", 1);
    }

    public static SharedPreferences store(Context context) {
        return context.getApplicationContext().getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE);
    }

    public static void record(SharedPreferences store, int consentStatus) {
        store.edit().putInt("consent_status", consentStatus).apply();
    }

    /** For tests: the status that this device reports from now on. */
    public static void setConsentStatusForTesting(Context context, int consentStatus) {
        record(store(context), consentStatus);
    }

    /** Told that the consent information is up to date. */
    public interface UpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Told that the consent information could not be updated. */
    public interface UpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
