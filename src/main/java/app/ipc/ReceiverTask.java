/*
 * Asks the service for a value that arrives later in a BundleFuture. Every kind writes just the
 * receiver binder after the interface token and differs only in the transaction code: kind 0 uses
 * 21, 1 uses 19, 2 uses 22, 3 uses 16, and any other kind 17. The service later calls the receiver
 * back; if the task fails instead, onFailure completes the receiver with null for every kind, so a
 * caller waiting on it is released.
 */
package app.ipc;

import gmscommon.Checks;

import android.os.Parcel;
import android.os.RemoteException;

public final class ReceiverTask extends MeasurementTask {
    public final int kind;
    public final MeasurementClient client;
    /**
     * The receiver is both sent to the service and completed locally on failure, so it must be the
     * same instance the caller waits on.
     */
    public final BundleFuture receiver;

    /**
     * kind is not range-checked: a value outside 0 to 3, such as 7, goes to the default branch and
     * code 17.
     */
    public ReceiverTask(MeasurementClient client, BundleFuture bundleFuture, int kind) {
        this.kind = kind;
        this.client = client;
        this.receiver = bundleFuture;
        super(client, true);
    }

    @Override
    public final void onFailure() {
        switch (this.kind) {
            case 0:
                this.receiver.setResult(null);
                break;
            case 1:
                this.receiver.setResult(null);
                break;
            case 2:
                this.receiver.setResult(null);
                break;
            case 3:
                this.receiver.setResult(null);
                break;
            default:
                this.receiver.setResult(null);
                break;
        }
    }

    @Override
    public final void execute() throws RemoteException {
        switch (this.kind) {
            case 0:
                ButtonClickListener iAppMeasurementDynamiteService = this.client.service;
                // The client's service must be a non-null BundleServiceProxy; otherwise the check
                // or the cast throws before anything is sent.
                Checks.checkNotNull(iAppMeasurementDynamiteService);

                BundleServiceProxy bundleServiceProxy = (BundleServiceProxy) iAppMeasurementDynamiteService;
                Parcel parcelNewParcelWithToken = bundleServiceProxy.newParcelWithToken();
                // The BundleFuture travels as a binder reference, which is how the service reaches
                // it to deliver the Bundle.
                ParcelHelper.writeBinder(parcelNewParcelWithToken, this.receiver);

                bundleServiceProxy.transact(parcelNewParcelWithToken, 21);
                break;
            case 1:
                ButtonClickListener iAppMeasurementDynamiteService2 = this.client.service;
                Checks.checkNotNull(iAppMeasurementDynamiteService2);

                BundleServiceProxy bundleServiceProxy2 = (BundleServiceProxy) iAppMeasurementDynamiteService2;
                Parcel parcelNewParcelWithToken2 = bundleServiceProxy2.newParcelWithToken();

                ParcelHelper.writeBinder(parcelNewParcelWithToken2, this.receiver);

                bundleServiceProxy2.transact(parcelNewParcelWithToken2, 19);
                break;
            case 2:
                ButtonClickListener iAppMeasurementDynamiteService3 = this.client.service;
                Checks.checkNotNull(iAppMeasurementDynamiteService3);

                BundleServiceProxy bundleServiceProxy3 = (BundleServiceProxy) iAppMeasurementDynamiteService3;
                Parcel parcelNewParcelWithToken3 = bundleServiceProxy3.newParcelWithToken();

                ParcelHelper.writeBinder(parcelNewParcelWithToken3, this.receiver);

                bundleServiceProxy3.transact(parcelNewParcelWithToken3, 22);
                break;
            case 3:
                ButtonClickListener iAppMeasurementDynamiteService4 = this.client.service;
                Checks.checkNotNull(iAppMeasurementDynamiteService4);

                BundleServiceProxy bundleServiceProxy4 = (BundleServiceProxy) iAppMeasurementDynamiteService4;
                Parcel parcelNewParcelWithToken4 = bundleServiceProxy4.newParcelWithToken();

                ParcelHelper.writeBinder(parcelNewParcelWithToken4, this.receiver);

                bundleServiceProxy4.transact(parcelNewParcelWithToken4, 16);
                break;
            default:
                ButtonClickListener iAppMeasurementDynamiteService5 = this.client.service;
                Checks.checkNotNull(iAppMeasurementDynamiteService5);

                BundleServiceProxy bundleServiceProxy5 = (BundleServiceProxy) iAppMeasurementDynamiteService5;
                Parcel parcelNewParcelWithToken5 = bundleServiceProxy5.newParcelWithToken();

                ParcelHelper.writeBinder(parcelNewParcelWithToken5, this.receiver);
                bundleServiceProxy5.transact(parcelNewParcelWithToken5, 17);
                break;
        }
    }
}
