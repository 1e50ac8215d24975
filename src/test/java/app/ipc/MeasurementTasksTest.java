/*
 * Checks the binder calls that the measurement tasks make. Each task runs against a
 * RecordingBinder wrapped in a BundleServiceProxy, and the test asserts the transaction code, then
 * reads the arguments back in the order the task wrote them after the interface token. A second
 * test runs tasks with no service and expects each task's BundleFuture to give null.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTasksTest {
    /** The service side: keeps the code and a copy of the data of the last call. */
    static final class RecordingBinder extends Binder {
        int code;
        Parcel data;

        /**
         * Keeps a copy so the arguments can still be read after the call returns; enforceInterface
         * checks the token and leaves the position at the first argument.
         */
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            this.data = Parcel.obtain();
            this.data.appendFrom(data, 0, data.dataSize());
            this.data.setDataPosition(0);
            this.data.enforceInterface("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
            // Marks the reply as a normal return with no exception.
            reply.writeNoException();
            return true;
        }
    }

    private final RecordingBinder service = new RecordingBinder();
    private final MeasurementClient client = new MeasurementClient();

    /**
     * Points the client at the recording service before each run, then checks the recorded code
     * and hands back the copied data for reading.
     */
    private Parcel send(MeasurementTask task, int code) {
        client.service = new BundleServiceProxy(service);
        task.run();
        assertEquals(code, service.code);
        return service.data;
    }

    /**
     * Turns a binder written by a task back into the object it wraps; within one process this
     * gives the same instance.
     */
    private static Object unwrap(IBinder binder) {
        return ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
    }

    @Test
    public void eachRequestWritesItsFieldsInOrderWithItsCode() {
        Bundle params = new Bundle();
        params.putString("k", "v");
        // Opcode 0 is expected to send code 8 and opcode 1 code 44, each writing the bundle and
        // then the task's timestamp.
        for (int opcode = 0; opcode < 2; opcode++) {
            BundleSendTask task = new BundleSendTask(client, params, opcode);
            Parcel p = send(task, opcode == 0 ? 8 : 44);
            assertEquals("v", ParcelHelper.readBundle(p).getString("k"));
            assertEquals(task.timestamp, p.readLong());
        }

        BundleFuture future = new BundleFuture();
        Parcel p = send(new ConditionalTask(client, "n", "o", false, future), 5);
        assertEquals("n", p.readString());
        assertEquals("o", p.readString());
        // The false flag travels as the int 0.
        assertEquals(0, p.readInt());
        assertSame(future, p.readStrongBinder());
        Object payload = new Object();
        ConditionalTask conditional = new ConditionalTask(client, "n", "o", payload);
        // This form writes the payload wrapped as a binder, then 1 and the timestamp.
        p = send(conditional, 4);
        assertEquals("n", p.readString());
        assertEquals("o", p.readString());
        assertSame(payload, unwrap(p.readStrongBinder()));
        assertEquals(1, p.readInt());
        assertEquals(conditional.timestamp, p.readLong());

        // Receiver kinds 0 to 4 map to these codes in order, each call carrying the future's
        // binder as its first argument.
        int[] codes = {21, 19, 22, 16, 17};
        for (int kind = 0; kind < codes.length; kind++) {
            assertSame(future, send(new ReceiverTask(client, future, kind), codes[kind]).readStrongBinder());
        }

        p = send(new StringPayloadTask(client, "n", "o", params, 0), 9);
        assertEquals("n", p.readString());
        assertEquals("o", p.readString());
        assertEquals("v", ParcelHelper.readBundle(p).getString("k"));
        // Kind 1 writes the future in place of the bundle and uses code 10 instead of 9.
        p = send(new StringPayloadTask(client, "n", "o", future, 1), 10);
        assertEquals("n", p.readString());
        assertEquals("o", p.readString());
        assertSame(future, p.readStrongBinder());
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        StringPayloadTask withActivity = new StringPayloadTask(client, activity, "n", "o");
        // With an activity, the wrapped activity comes first, before the two strings and the
        // timestamp.
        p = send(withActivity, 15);
        assertSame(activity, unwrap(p.readStrongBinder()));
        assertEquals("n", p.readString());
        assertEquals("o", p.readString());
        assertEquals(withActivity.timestamp, p.readLong());

        for (int kind = 0; kind < 2; kind++) {
            StringTimeTask task = new StringTimeTask(client, "key", kind);
            p = send(task, kind == 0 ? 23 : 24);
            assertEquals("key", p.readString());
            // StringTimeTask writes the key and its elapsedTime, under code 23 or 24 by kind.
            assertEquals(task.elapsedTime, p.readLong());
        }
    }

    @Test
    public void aFailedTaskCompletesItsReceiverWithNull() {
        // No service connected: sending fails, and the waiter returns at once instead of waiting.
        MeasurementTask[] tasks = new MeasurementTask[3];
        BundleFuture[] futures = {new BundleFuture(), new BundleFuture(), new BundleFuture()};
        tasks[0] = new ReceiverTask(client, futures[0], 3);
        tasks[1] = new ConditionalTask(client, "n", "o", true, futures[1]);
        tasks[2] = new StringPayloadTask(client, "n", "o", futures[2], 1);
        for (int i = 0; i < tasks.length; i++) {
            tasks[i].run();
            assertNull(futures[i].waitForResult(0));
        }
    }
}
