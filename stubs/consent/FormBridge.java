// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package consent;

/** What the form's page asks of the form: to get ready to be shown, or to close. */
public final class FormBridge {
    private final ConsentFormImpl form;

    FormBridge(ConsentFormImpl form) {
        this.form = form;
    }

    /** The close button takes the focus, so a keyboard can answer the form at once. */
    void ready() {
        form.formView.findViewById(android.R.id.button1).requestFocus();
    }

    void close() {
        form.close();
    }
}
