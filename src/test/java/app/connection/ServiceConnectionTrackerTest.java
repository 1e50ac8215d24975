/*
 * Checks ServiceConnectionTracker's bookkeeping under Robolectric. A bind to a component in a
 * package flagged as stopped is refused and leaves no entry. A bind elsewhere records the
 * connection in connectionMap, and unbinding removes that entry and passes the connection on to
 * the context's unbind.
 */
package app.connection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceConnectionTrackerTest {
    /**
     * A connection with empty callbacks; the test only needs it as the key the tracker stores.
     */
    static final class Connection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    @Test
    public void bindsSkipsAStoppedPackageUnbindsAndForgets() {
        Application app = RuntimeEnvironment.getApplication();
        // Installing this package with FLAG_STOPPED in the shadow package manager is what makes
        // the tracker refuse the first bind.
        PackageInfo stopped = new PackageInfo();
        stopped.packageName = "com.example.stopped";
        stopped.applicationInfo = new ApplicationInfo();
        stopped.applicationInfo.packageName = stopped.packageName;
        stopped.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
        shadowOf(app.getPackageManager()).installPackage(stopped);
        ServiceConnectionTracker tracker = ServiceConnectionTracker.getInstance();
        // The same connection goes through the refused bind, the bind and the unbind, so each
        // assertion sees the effect of the step before it.
        Connection connection = new Connection();

        Intent toStopped = new Intent().setComponent(new ComponentName(stopped.packageName, "S"));
        assertFalse(tracker.bindService(app, "test", toStopped, connection, Context.BIND_AUTO_CREATE, null));
        assertFalse(tracker.connectionMap.containsKey(connection));

        // This package is never installed in the test, yet the bind is expected to succeed.
        Intent intent = new Intent().setComponent(new ComponentName("com.example.running", "S"));
        assertTrue(tracker.bindService(app, "test", intent, connection, Context.BIND_AUTO_CREATE, null));
        assertTrue(tracker.connectionMap.containsKey(connection));

        tracker.unbindService(app, connection);
        assertFalse(tracker.connectionMap.containsKey(connection));
        // The shadow application records each unbound connection, which shows the tracker
        // forwarded the unbind to the context.
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));
    }
}
