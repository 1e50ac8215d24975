// Stand-in for the User Messaging Platform SDK (not served): no network, no consent server.
package a2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The main thread: the consent SDK runs its tasks and callbacks there. As a provider it gives itself. */
public final class MainThread implements Executor, Provider {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    @Override
    public Object get() {
        return this;
    }
}
