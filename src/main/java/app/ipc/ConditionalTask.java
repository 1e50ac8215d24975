/*
 * Issues one of two service calls chosen by kind, which each constructor fixes. The five-argument
 * constructor sets kind 0: name, origin, the enabled flag and a BundleFuture receiver go out under
 * code 5, and a failure completes the receiver with null. The four-argument constructor sets kind
 * 1 with enabled true: name, origin, the payload wrapped as a binder, the flag and the timestamp
 * go out under code 4.
 */
package app.ipc;

import gmscommon.Checks;

import android.os.Parcel;
import android.os.RemoteException;

import wrapper.WrappedObject;

public final class ConditionalTask extends MeasurementTask {
    public final int kind;
    public final MeasurementClient client;
    public final String name;
    public final String origin;
    public final Object payload;
    public final boolean enabled;

    /**
     * The payload is any object here; execute wraps it in a WrappedObject rather than casting it.
     */
    public ConditionalTask(MeasurementClient client, String str, String str2, Object obj) {
        this.kind = 1;
        this.client = client;
        this.name = str;
        this.origin = str2;
        this.payload = obj;
        this.enabled = true;
        super(client, true);
    }

    @Override
    public void onFailure() {
        // Only kind 0 has a receiver; completing it with null wakes a thread blocked in
        // waitForResult instead of leaving it to its timeout, while a kind 1 failure does nothing
        // here.
        switch (this.kind) {
            case 0:
                ((BundleFuture) this.payload).setResult(null);
                break;
        }
    }

    @Override
    public final void execute() throws RemoteException {
        switch (this.kind) {
            case 0:
                ButtonClickListener iAppMeasurementDynamiteService = this.client.service;
                Checks.checkNotNull(iAppMeasurementDynamiteService);
                String str = this.name;
                String str2 = this.origin;
                // The boolean is sent as an int, 1 for true and 0 for false.
                int i = this.enabled ? 1 : 0;
                BundleFuture bundleFuture = (BundleFuture) this.payload;
                BundleServiceProxy bundleServiceProxy = (BundleServiceProxy) iAppMeasurementDynamiteService;
                Parcel parcelNewParcelWithToken = bundleServiceProxy.newParcelWithToken();
                parcelNewParcelWithToken.writeString(str);
                parcelNewParcelWithToken.writeString(str2);
                int i2 = ParcelHelper.flags;
                // In this branch the flag precedes the receiver binder, while the kind 1 branch
                // writes the binder first; each order must stay as the service reads it for its
                // code.
                parcelNewParcelWithToken.writeInt(i);
                ParcelHelper.writeBinder(parcelNewParcelWithToken, bundleFuture);
                bundleServiceProxy.transact(parcelNewParcelWithToken, 5);
                break;
            default:
                ButtonClickListener iAppMeasurementDynamiteService2 = this.client.service;
                Checks.checkNotNull(iAppMeasurementDynamiteService2);
                String str3 = this.name;
                String str4 = this.origin;
                WrappedObject wrappedPayload = new WrappedObject(this.payload);
                int i3 = this.enabled ? 1 : 0;
                long j = this.timestamp;
                BundleServiceProxy bundleServiceProxy2 = (BundleServiceProxy) iAppMeasurementDynamiteService2;
                Parcel parcelNewParcelWithToken2 = bundleServiceProxy2.newParcelWithToken();
                parcelNewParcelWithToken2.writeString(str3);
                parcelNewParcelWithToken2.writeString(str4);
                ParcelHelper.writeBinder(parcelNewParcelWithToken2, wrappedPayload);
                parcelNewParcelWithToken2.writeInt(i3);
                parcelNewParcelWithToken2.writeLong(j);
                bundleServiceProxy2.transact(parcelNewParcelWithToken2, 4);
                break;
        }
    }

    public ConditionalTask(MeasurementClient client, String name, String origin, boolean enabled, BundleFuture receiver) {
        this.kind = 0;
        this.client = client;
        this.name = name;
        this.origin = origin;
        this.enabled = enabled;
        this.payload = receiver;

        super(client, true);
    }
}
