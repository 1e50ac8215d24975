// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package consent;

import a2.FormError;

/** A fault while showing the form; toFormError turns it into the error that listeners get. */
public final class ConsentFault {
    private final String message;
    private final int code;

    public ConsentFault(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public FormError toFormError() {
        return new FormError(message, code);
    }
}
