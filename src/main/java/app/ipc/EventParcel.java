/*
 * An eight-field event record that is written in the numbered-field layout of
 * AbstractSafeParcelable; CREATOR supplies instances when unparcelling.
 */
package app.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import writer.ParcelWriter;

public final class EventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventParcel> CREATOR = new ParcelCreator(20);
    public final String appId;
    public final long elapsedTime;
    public final boolean foreground;
    public final String name;
    public final String origin;
    public final Bundle params;
    public final long timestamp;
    public final String type;

    public EventParcel(long j, long j2, boolean z, String str, String str2, String str3, Bundle bundle, String str4) {
        this.timestamp = j;
        this.elapsedTime = j2;
        this.foreground = z;
        this.origin = str;
        this.name = str2;
        this.type = str3;
        this.params = bundle;
        this.appId = str4;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObject returns a position that finishObject needs in order to close the object, so
        // every field must be written between the two calls.
        int iY0 = ParcelWriter.beginObject(parcel, 20293);
        // Primitives get an explicit header of field id and byte size: 8 for each long, 4 for the
        // int holding the boolean.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.elapsedTime);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.foreground ? 1 : 0);
        // Strings and the Bundle go through helpers that write their own headers under field ids 4
        // to 8; these ids must stay stable for readers.
        ParcelWriter.writeString(parcel, 4, this.origin);
        ParcelWriter.writeString(parcel, 5, this.name);
        ParcelWriter.writeString(parcel, 6, this.type);
        ParcelWriter.writeBundle(parcel, 7, this.params);
        ParcelWriter.writeString(parcel, 8, this.appId);
        ParcelWriter.finishObject(parcel, iY0);
    }
}
