package app.ipc;

import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

/**
 * One request to the measurement service. The times are taken when the task is made, so a task
 * run later still reports when it happened. run() sends it; when sending fails, onFailure lets
 * the task complete whatever waits on its reply.
 */
public abstract class MeasurementTask implements Runnable {
    public final MeasurementClient client;
    // Wall-clock time in milliseconds.
    public final long timestamp;
    // Milliseconds since boot (SystemClock.elapsedRealtime).
    public final long elapsedTime;
    public final boolean logFailure;

    public MeasurementTask(MeasurementClient client, boolean logFailure) {
        this.client = client;
        this.timestamp = System.currentTimeMillis();
        this.elapsedTime = SystemClock.elapsedRealtime();
        this.logFailure = logFailure;
    }

    public abstract void execute() throws RemoteException;

    public void onFailure() {
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            if (this.logFailure) {
                Log.w("AM", "Measurement task failed", e);
            }
            onFailure();
        }
    }
}
