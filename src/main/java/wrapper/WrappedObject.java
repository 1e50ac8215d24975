package wrapper;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * An object carried as a binder, through play-services-basement's ObjectWrapper (a receiver in the
 * same process can unwrap it).
 */
public final class WrappedObject implements IInterface {
    private final IInterface wrapper;

    public WrappedObject(Object object) {
        this.wrapper = ObjectWrapper.wrap(object);
    }

    @Override
    public IBinder asBinder() {
        return this.wrapper.asBinder();
    }
}
