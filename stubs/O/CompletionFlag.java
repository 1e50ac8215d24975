// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package O;

import a2.FormError;

import consent.ConsentInfo;

/** The update's failure listener: it reports the error, and the app goes on without a consent form. */
public final class CompletionFlag implements ConsentInfo.UpdateFailureListener {
    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        formError.report();
    }
}
