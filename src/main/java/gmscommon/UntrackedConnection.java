package gmscommon;

import android.content.ServiceConnection;

/**
 * A ServiceConnection that ServiceConnectionTracker binds and unbinds without keeping track of it.
 */
public interface UntrackedConnection extends ServiceConnection {
}
