// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package a2;

/** What the consent form says. */
public final class Form {
    public final String message;

    public Form(String message) {
        this.message = message;
    }
}
