/*
 * Receives one Bundle from a remote service over Binder and lets a caller block until it arrives.
 * dispatchTransaction reads the incoming Bundle and passes it to setResult, which stores it and
 * wakes a thread waiting in waitForResult; both synchronize on the result reference. extractValue
 * then takes the "r" entry from that Bundle and casts it to the expected class.
 */
package app.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import binder.BaseBinder;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleFuture extends BaseBinder {
    public final AtomicReference result;
    public boolean resultSet;

    public BundleFuture() {
        attachInterface(this, "com.google.android.gms.measurement.api.internal.IBundleReceiver");
        this.result = new AtomicReference();
    }

    /**
     * Returns null for a null Bundle or a missing "r" entry; a value of the wrong type is logged
     * and its ClassCastException rethrown.
     */
    public static final Object extractValue(Bundle bundle, Class clazz) {
        Object value;
        if (bundle != null) {
            value = bundle.get("r");
        } else {
            value = null;
        }

        if (value != null) {
            try {
                return clazz.cast(value);
            } catch (ClassCastException e) {
                String strValueOf = String.valueOf(value.getClass().getCanonicalName());
                Log.w("AM", "Unexpected object type. Expected, Received: " + clazz.getCanonicalName() + ", " + strValueOf, e);
                throw e;
            }
        } else {
            return null;
        }
    }

    // Waits at most the given time for the result; null when interrupted.
    public final Bundle waitForResult(long j) {
        synchronized (this.result) {
            // The flag skips waiting when setResult already ran, since its notify would otherwise
            // be missed.
            if (!this.resultSet) {
                try {
                    this.result.wait(j);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            return (Bundle) this.result.get();
        }
    }

    public final void setResult(Bundle bundleVar) {
        synchronized (this.result) {
            try {
                this.result.set(bundleVar);
                this.resultSet = true;
            } finally {
                this.result.notify();
            }
        }
    }

    // The service's one call on the receiver hands in the result Bundle.
    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code != FIRST_CALL_TRANSACTION) {
            return false;
        }
        setResult(ParcelHelper.readBundle(data));
        // The reply is null for one-way calls, so the no-exception marker is only written when the
        // caller expects a reply.
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }
}
