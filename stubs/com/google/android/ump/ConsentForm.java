// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The consent form: a plain dialog. Closing it records consent ("obtained") and then tells the
 * dismissed listener. A form shows once.
 */
public final class ConsentForm {
    private boolean shown;

    ConsentForm() {
    }

    public void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
        if (shown) {
            onDismissed.onConsentFormDismissed(new FormError(3, "ConsentForm#show can only be invoked once."));
            return;
        }
        shown = true;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("This app shows ads to pay for itself. Close this form to agree.")
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(false)
                .create();
        dialog.setOnDismissListener(d -> {
            ConsentInformation.record(activity, ConsentInformation.ConsentStatus.OBTAINED);
            onDismissed.onConsentFormDismissed(null);
        });
        dialog.show();
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
