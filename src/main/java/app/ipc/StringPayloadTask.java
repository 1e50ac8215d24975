/*
 * Sends a name and an origin string to the service along with a payload whose type depends on
 * kind. Kind 0 sends the payload as a Bundle under code 9. Kind 1 sends it as a BundleFuture
 * receiver under code 10, and a failure completes that receiver with null. Any other kind,
 * including the 2 set by the Activity constructor, wraps the payload as an Activity binder and
 * sends it first, then both strings and the timestamp, under code 15.
 */
package app.ipc;

import gmscommon.Checks;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.WrappedObject;

public final class StringPayloadTask extends MeasurementTask {
    public final int kind;
    public final MeasurementClient client;
    /**
     * Its runtime type must match kind: Bundle for 0, BundleFuture for 1 and Activity otherwise,
     * or the cast in execute throws ClassCastException.
     */
    public final Object payload;
    public final String name;
    public final String origin;

    public StringPayloadTask(MeasurementClient client, Activity activity, String str, String str2) {
        this.kind = 2;
        this.client = client;
        this.payload = activity;
        this.name = str;
        this.origin = str2;
        super(client, true);
    }

    @Override
    public void onFailure() {
        // Only kind 1 holds a receiver, so kinds 0 and 2 have nothing to release on failure.
        switch (this.kind) {
            case 1:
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
                Bundle bundle = (Bundle) this.payload;
                BundleServiceProxy bundleServiceProxy = (BundleServiceProxy) iAppMeasurementDynamiteService;
                Parcel parcelNewParcelWithToken = bundleServiceProxy.newParcelWithToken();
                parcelNewParcelWithToken.writeString(str);
                parcelNewParcelWithToken.writeString(str2);
                // The Bundle follows the two strings; this is the order code 9 carries.
                ParcelHelper.writeBundle(parcelNewParcelWithToken, bundle);
                bundleServiceProxy.transact(parcelNewParcelWithToken, 9);
                break;
            case 1:
                ButtonClickListener iAppMeasurementDynamiteService2 = this.client.service;
                Checks.checkNotNull(iAppMeasurementDynamiteService2);
                String str3 = this.name;
                String str4 = this.origin;
                BundleFuture bundleFuture = (BundleFuture) this.payload;
                BundleServiceProxy bundleServiceProxy2 = (BundleServiceProxy) iAppMeasurementDynamiteService2;
                Parcel parcelNewParcelWithToken2 = bundleServiceProxy2.newParcelWithToken();
                parcelNewParcelWithToken2.writeString(str3);
                parcelNewParcelWithToken2.writeString(str4);
                ParcelHelper.writeBinder(parcelNewParcelWithToken2, bundleFuture);
                bundleServiceProxy2.transact(parcelNewParcelWithToken2, 10);
                break;
            default:
                ButtonClickListener iAppMeasurementDynamiteService3 = this.client.service;
                Checks.checkNotNull(iAppMeasurementDynamiteService3);
                // The Activity is wrapped in a WrappedObject so it can be written through
                // writeBinder.
                WrappedObject wrappedActivity = new WrappedObject((Activity) this.payload);
                String str5 = this.name;
                String str6 = this.origin;
                long j = this.timestamp;
                BundleServiceProxy bundleServiceProxy3 = (BundleServiceProxy) iAppMeasurementDynamiteService3;
                Parcel parcelNewParcelWithToken3 = bundleServiceProxy3.newParcelWithToken();
                // Here the binder comes before the strings, unlike the other two kinds, and the
                // timestamp from MeasurementTask closes the parcel.
                ParcelHelper.writeBinder(parcelNewParcelWithToken3, wrappedActivity);
                parcelNewParcelWithToken3.writeString(str5);
                parcelNewParcelWithToken3.writeString(str6);
                parcelNewParcelWithToken3.writeLong(j);
                bundleServiceProxy3.transact(parcelNewParcelWithToken3, 15);
                break;
        }
    }

    /**
     * Takes kind from the caller, so the payload passed must suit that kind; kind 2 behaves the
     * same as with the Activity constructor.
     */
    public StringPayloadTask(MeasurementClient client, String name, String origin, Object payload, int kind) {
        this.kind = kind;
        this.client = client;
        this.name = name;
        this.origin = origin;
        this.payload = payload;
        super(client, true);
    }
}
