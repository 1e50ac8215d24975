/*
 * Sends a string key and the task's elapsedTime to the service in one call; kind 0 uses
 * transaction code 23 and any other kind uses 24. Both branches write the same parcel body, so
 * kind only picks the code.
 */
package app.ipc;

import gmscommon.Checks;

import android.os.Parcel;
import android.os.RemoteException;

public final class StringTimeTask extends MeasurementTask {
    public final int kind;
    public final MeasurementClient client;
    /**
     * Written as is, so a null key goes out as a null string.
     */
    public final String key;

    public StringTimeTask(MeasurementClient client, String key, int kind) {
        this.kind = kind;
        this.client = client;
        this.key = key;
        super(client, true);
    }

    @Override
    public final void execute() throws RemoteException {
        switch (this.kind) {
            case 0:
                ButtonClickListener iAppMeasurementDynamiteService = this.client.service;

                Checks.checkNotNull(iAppMeasurementDynamiteService);
                BundleServiceProxy bundleServiceProxy = (BundleServiceProxy) iAppMeasurementDynamiteService;

                Parcel parcelNewParcelWithToken = bundleServiceProxy.newParcelWithToken();
                parcelNewParcelWithToken.writeString(this.key);
                // elapsedTime comes from MeasurementTask, not from this class, and follows the key
                // in the parcel.
                parcelNewParcelWithToken.writeLong(this.elapsedTime);

                // transact recycles the parcel and rethrows a remote failure, which execute
                // declares.
                bundleServiceProxy.transact(parcelNewParcelWithToken, 23);
                break;
            default:
                ButtonClickListener iAppMeasurementDynamiteService2 = this.client.service;
                Checks.checkNotNull(iAppMeasurementDynamiteService2);

                BundleServiceProxy bundleServiceProxy2 = (BundleServiceProxy) iAppMeasurementDynamiteService2;
                Parcel parcelNewParcelWithToken2 = bundleServiceProxy2.newParcelWithToken();

                parcelNewParcelWithToken2.writeString(this.key);
                parcelNewParcelWithToken2.writeLong(this.elapsedTime);
                bundleServiceProxy2.transact(parcelNewParcelWithToken2, 24);
                break;
        }
    }
}
