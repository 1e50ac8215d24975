// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package J2;

/** What a consent information update is asked with; enabled tags the user as under the age of consent. */
public final class RequestConfig {
    public boolean enabled;

    public RequestConfig(int flags) {
    }

    public RequestConfig(RequestConfig builder) {
        this.enabled = builder.enabled;
    }
}
