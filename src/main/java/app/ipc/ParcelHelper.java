package app.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

/**
 * How the service calls write their arguments: a nullable Bundle as a presence int and the
 * bundle, an interface as its binder.
 */
public final class ParcelHelper {
    // Flags for the Parcelables written here: none.
    public static final int flags = 0;

    private ParcelHelper() {
    }

    public static void writeBundle(Parcel parcel, Bundle bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, flags);
    }

    public static Bundle readBundle(Parcel parcel) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return Bundle.CREATOR.createFromParcel(parcel);
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
