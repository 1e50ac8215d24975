// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package a2;

import android.content.SharedPreferences;

import consent.ConsentInfo;

/** Keeps the answer given on the form in the consent store. */
public final class FormController {
    private final Provider store;
    public final FormCoordinator coordinator;

    public FormController(Provider store, FormCoordinator coordinator) {
        this.store = store;
        this.coordinator = coordinator;
    }

    public void record(int consentStatus) {
        ConsentInfo.record((SharedPreferences) store.get(), consentStatus);
        coordinator.sendEvent("UMP_consentRecorded", String.valueOf(consentStatus));
    }
}
