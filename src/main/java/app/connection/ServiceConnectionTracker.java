/*
 * Binds and unbinds Android services through one process-wide instance, remembering which
 * ServiceConnection objects it bound. A connection that is not an UntrackedConnection is entered
 * in connectionMap, keyed and valued by itself, when a bind starts. It is removed when the bind
 * fails or throws, or when it is later unbound. UntrackedConnection objects bypass the map
 * entirely. Unbinding swallows the IllegalArgumentException, IllegalStateException and
 * NoSuchElementException that unbindService may raise, so a second unbind of the same connection
 * returns quietly.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import gmscommon.Checks;
import gmscommon.UntrackedConnection;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import com.google.android.gms.common.wrappers.Wrappers;

public final class ServiceConnectionTracker {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * tracker.
     */
    public static volatile ServiceConnectionTracker instance = null;
    public final ConcurrentHashMap connectionMap = new ConcurrentHashMap();
    public static final Object LOCK = new Object();

    public static ServiceConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                // Checked again under the lock so two threads racing past the first check create
                // only one instance.
                if (instance == null) {
                    instance = new ServiceConnectionTracker();
                }
            }
        }
        ServiceConnectionTracker serviceConnectionTracker = instance;
        Checks.checkNotNull(serviceConnectionTracker);
        return serviceConnectionTracker;
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        ConcurrentHashMap concurrentHashMap;
        // Untracked or unknown connections are unbound as given; a tracked one is unbound through
        // the object stored for it in the map.
        if ((serviceConnection instanceof UntrackedConnection) || !(concurrentHashMap = this.connectionMap).containsKey(serviceConnection)) {
            try {
                context.unbindService(serviceConnection);
                return;
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                return;
            }
        }
        try {
            try {
                context.unbindService((ServiceConnection) concurrentHashMap.get(serviceConnection));
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
            }
        } finally {
            // The entry is dropped even if unbinding throws, so a failed unbind never leaves the
            // connection recorded as bound.
            concurrentHashMap.remove(serviceConnection);
        }
    }

    public final boolean bindService(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        boolean bindService;
        boolean bindService2;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // 0x200000 marks an application in the stopped state
                if ((Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & 0x200000) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    // Binding is refused for a stopped package; if the package is not found, the
                    // exception is ignored and the bind below is still tried.
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        if (serviceConnection instanceof UntrackedConnection) {
            // The executor overload exists only from API 29, so older devices or a null executor
            // use the plain bindService.
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                return context.bindService(intent, i, executor, serviceConnection);
            }
            bindService = context.bindService(intent, serviceConnection, i);
        } else {
            ConcurrentHashMap concurrentHashMap = this.connectionMap;
            // The connection maps to itself; a different but equal object already present only
            // triggers a warning, and the bind still goes ahead.
            ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction()));
            }
            try {
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bindService2 = context.bindService(intent, i, executor, serviceConnection);
                } else {
                    bindService2 = context.bindService(intent, serviceConnection, i);
                }
            } catch (Throwable th) {
                // Two-argument remove deletes the entry only if it still maps to this connection,
                // then the failure is rethrown.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw th;
            }
            if (bindService2) {
                return true;
            }
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            return false;
        }
        return bindService;
    }
}
