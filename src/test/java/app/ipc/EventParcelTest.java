/*
 * Checks that EventParcel writes a SafeParcelable object whose fields carry ids 1 to 8 in order,
 * and that CREATOR reads each value back.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventParcelTest {
    @Test
    public void writesFieldIdsOneToEightAndReadsBack() {
        Bundle params = new Bundle();
        params.putInt("n", 3);
        EventParcel event = new EventParcel(11L, 22L, true, "origin", "name", "type", params, "app");
        Parcel parcel = Parcel.obtain();
        event.writeToParcel(parcel, 0);

        parcel.setDataPosition(0);
        // Reads the object header and returns the position where the object ends, which bounds the
        // field loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        List<Integer> ids = new ArrayList<>();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            ids.add(SafeParcelReader.getFieldId(header));
            // Moves past the field's data by the size in its header, so only the ids are
            // collected.
            SafeParcelReader.skipUnknownField(parcel, header);
        }
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8), ids);

        // Rewinding to 0 lets CREATOR read the same bytes again, starting from the object header.
        parcel.setDataPosition(0);
        EventParcel read = EventParcel.CREATOR.createFromParcel(parcel);
        assertEquals(Arrays.asList(11L, 22L, true, "origin", "name", "type", 3, "app"),
                Arrays.asList(read.timestamp, read.elapsedTime, read.foreground, read.origin, read.name,
                        read.type, read.params.getInt("n"), read.appId));
        parcel.recycle();
    }
}
