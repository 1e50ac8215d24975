/*
 * Sends a Bundle plus the task's timestamp to the connected measurement service in one Binder
 * call. opcode 0 selects transaction code 8 and any other opcode selects 44; apart from that code,
 * both branches write the same parcel: interface token, Bundle, then timestamp.
 */
package app.ipc;

import gmscommon.Checks;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class BundleSendTask extends MeasurementTask {
    public final int opcode;
    public final MeasurementClient client;
    public final Bundle params;

    public BundleSendTask(MeasurementClient client, Bundle bundle, int opcode) {
        this.opcode = opcode;
        this.client = client;
        this.params = bundle;
        super(client, true);
    }

    @Override
    public final void execute() throws RemoteException {
        switch (this.opcode) {
            case 0:
                ButtonClickListener iAppMeasurementDynamiteService = this.client.service;
                // The service is checked for null before the cast, and any ButtonClickListener
                // that is not a BundleServiceProxy makes the cast throw.
                Checks.checkNotNull(iAppMeasurementDynamiteService);
                Bundle bundle = this.params;
                long j = this.timestamp;
                BundleServiceProxy bundleServiceProxy = (BundleServiceProxy) iAppMeasurementDynamiteService;
                Parcel parcelNewParcelWithToken = bundleServiceProxy.newParcelWithToken();
                ParcelHelper.writeBundle(parcelNewParcelWithToken, bundle);
                // Write order must match what the service reads for this code: Bundle first, then
                // the timestamp inherited from MeasurementTask.
                parcelNewParcelWithToken.writeLong(j);
                // transact recycles the parcel, so it is not touched afterwards.
                bundleServiceProxy.transact(parcelNewParcelWithToken, 8);
                break;
            default:
                ButtonClickListener iAppMeasurementDynamiteService2 = this.client.service;
                Checks.checkNotNull(iAppMeasurementDynamiteService2);
                Bundle bundle2 = this.params;
                long j2 = this.timestamp;
                BundleServiceProxy bundleServiceProxy2 = (BundleServiceProxy) iAppMeasurementDynamiteService2;
                Parcel parcelNewParcelWithToken2 = bundleServiceProxy2.newParcelWithToken();
                ParcelHelper.writeBundle(parcelNewParcelWithToken2, bundle2);
                parcelNewParcelWithToken2.writeLong(j2);
                bundleServiceProxy2.transact(parcelNewParcelWithToken2, 44);
                break;
        }
    }
}
