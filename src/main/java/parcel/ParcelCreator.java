/*
 * Builds an EventParcel from a parcel. It reads the object header for the end position, then loops
 * over field headers until that end, storing each known id's value. Afterwards it checks that the
 * position landed exactly at the end and calls the constructor.
 */
package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.ipc.EventParcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back what a SafeParcelable wrote, matching its fields by id and skipping unknown ones.
 */
public final class ParcelCreator implements Parcelable.Creator<EventParcel> {
    // Which parcelable this creator makes: 20 is EventParcel, the one made here.
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public EventParcel createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's data ends; the loop
        // stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults remain for any field absent from the parcel: 0, false or null.
        long timestamp = 0;
        long elapsedTime = 0;
        boolean foreground = false;
        String origin = null;
        String name = null;
        String type = null;
        Bundle params = null;
        String appId = null;
        while (parcel.dataPosition() < end) {
            // Each field header packs the field id and size. getFieldId extracts the id, and the
            // read calls use the header to consume exactly that field.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    elapsedTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    foreground = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    type = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    params = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    appId = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their size, so a parcel with extra fields still
                    // reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws SafeParcelReader.ParseException if the position is not exactly at the end, which
        // catches an overrun or a truncated object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order must match EventParcel's constructor; several arguments share a type,
        // so a swap still compiles.
        return new EventParcel(timestamp, elapsedTime, foreground, origin, name, type, params, appId);
    }

    @Override
    public EventParcel[] newArray(int size) {
        // Returns an array of the given size with every slot null.
        return new EventParcel[size];
    }
}
