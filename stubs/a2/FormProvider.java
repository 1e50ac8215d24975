// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package a2;

/** form: the form that the app may show (with no consent server there is always one); builder: its builder. */
public final class FormProvider {
    public final Provider form;
    public final Provider builder;

    public FormProvider(AppComponent component) {
        this.form = () -> new Form("This app shows ads to pay for itself. Close this form to agree.");
        this.builder = () -> new FormBuilder(component);
    }
}
