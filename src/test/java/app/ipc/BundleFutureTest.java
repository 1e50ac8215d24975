/*
 * Checks BundleFuture as a waiter. A result set before waitForResult comes back at once, and one
 * handed in through its binder by another thread during the wait is returned. A wait with no
 * result gives null after the timeout. extractValue reads the value under key r.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleFutureTest {
    @Test
    public void waitReturnsTheResultSetBeforeOrDuringItAndNullAfterATimeout() throws Exception {
        BundleFuture before = new BundleFuture();
        Bundle bundle = new Bundle();
        before.setResult(bundle);
        assertSame(bundle, before.waitForResult(10));

        // During the wait the service hands the result in through the receiver's binder.
        BundleFuture during = new BundleFuture();
        // The thread sleeps first, so the main thread is already waiting when the one-way
        // transaction with the receiver's interface token and the bundle arrives.
        Thread service = new Thread(() -> {
            try {
                Thread.sleep(100);
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken("com.google.android.gms.measurement.api.internal.IBundleReceiver");
                Bundle reply = new Bundle();
                reply.putLong("r", 7L);
                ParcelHelper.writeBundle(data, reply);
                during.asBinder().transact(Binder.FIRST_CALL_TRANSACTION, data, null, Binder.FLAG_ONEWAY);
                data.recycle();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        service.start();
        // The 10 s timeout only bounds the wait; the result arrives after about 100 ms.
        assertEquals(Long.valueOf(7L), BundleFuture.extractValue(during.waitForResult(10_000), Long.class));
        service.join();

        assertNull(new BundleFuture().waitForResult(50));
    }

    @Test
    public void extractValueOfTheWrongTypeThrows() {
        Bundle bundle = new Bundle();
        bundle.putString("r", "text");
        // A string under r asked for as Long throws ClassCastException, while a null bundle gives
        // null.
        assertThrows(ClassCastException.class, () -> BundleFuture.extractValue(bundle, Long.class));
        assertNull(BundleFuture.extractValue(null, Long.class));
    }
}
