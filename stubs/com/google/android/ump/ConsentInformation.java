// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * The consent status kept on this device. With no consent server to ask, it is "not required"
 * until a test sets another status or a closed consent form records "obtained".
 */
public final class ConsentInformation {
    private final SharedPreferences store;

    ConsentInformation(Context context) {
        this.store = store(context);
    }

    private static SharedPreferences store(Context context) {
        return context.getApplicationContext().getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE);
    }

    /** For tests: the status that this device reports from now on (a ConsentStatus value). */
    public static void setConsentStatusForTesting(Context context, int consentStatus) {
        record(context, consentStatus);
    }

    static void record(Context context, int consentStatus) {
        store(context).edit().putInt("consent_status", consentStatus).apply();
    }

    public int getConsentStatus() {
        return store.getInt("consent_status", ConsentStatus.NOT_REQUIRED);
    }

    /** There is no server to ask: the stored status stands, and the update succeeds on the main thread. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    /** The status values. */
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
