/*
 * Client-side proxy over an IBinder: newParcelWithToken starts a request parcel with the service's
 * interface token, and transact sends it under a given code and checks the reply.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BundleServiceProxy implements ButtonClickListener, IInterface {
    public final IBinder binder;

    public BundleServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    public final Parcel newParcelWithToken() {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
        return parcelObtain;
    }

    public final void transact(Parcel parcel, int i) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();

        try {
            // Flags 0 makes a blocking two-way call; readException rethrows any exception the
            // service wrote into the reply.
            this.binder.transact(i, parcel, parcelObtain, 0);
            parcelObtain.readException();
        } finally {
            // Both parcels are recycled here, so callers must not reuse the request parcel after
            // transact.
            parcel.recycle();
            parcelObtain.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
