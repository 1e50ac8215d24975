// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package formcallbacks;

import consent.ConsentFormImpl;

/** Told that the consent form has loaded. */
public interface FormLoadListener {
    void onConsentFormLoaded(ConsentFormImpl consentForm);
}
