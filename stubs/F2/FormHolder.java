// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package F2;

import a2.Provider;

/** A provider of one fixed object. */
public final class FormHolder implements Provider {
    private final Object value;

    public FormHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
