// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package a2;

/** Builds consent forms for the component. */
public final class FormBuilder {
    public final AppComponent component;

    public FormBuilder(AppComponent component) {
        this.component = component;
    }
}
