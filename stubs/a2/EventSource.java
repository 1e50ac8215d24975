// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package a2;

import android.util.Log;

/** Where the consent form's events go: the log. */
public final class EventSource {
    public void emit(String name, String args) {
        Log.d("UserMessagingPlatform", name + " " + args);
    }
}
