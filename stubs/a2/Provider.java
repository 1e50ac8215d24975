// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package a2;

/** Hands out one kind of object of the consent SDK. */
public interface Provider {
    Object get();

    /** A provider that asks source once and keeps the answer. */
    static Provider of(Provider source) {
        return new Provider() {
            private Object value;
            private boolean done;

            @Override
            public synchronized Object get() {
                if (!done) {
                    value = source.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
