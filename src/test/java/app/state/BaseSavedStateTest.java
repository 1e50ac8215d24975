/*
 * Checks the shared EMPTY_STATE parent marker. It survives a parcel round trip as the same
 * instance. A null parent read from a parcel becomes EMPTY_STATE, passing EMPTY_STATE as the
 * parent stores null, and passing null directly throws IllegalArgumentException.
 */
package app.state;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseSavedStateTest {
    @Test
    public void emptyStateRoundTrips() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(BaseSavedState.EMPTY_STATE, 0);
        // The write left the position after the data, so it must go back to 0 before reading.
        parcel.setDataPosition(0);
        assertSame(BaseSavedState.EMPTY_STATE, parcel.readParcelable(getClass().getClassLoader()));

        // A state saved without a parent reads back with EMPTY_STATE as parent, which maps back
        // to null when that state is made again.
        parcel.setDataPosition(0);
        // Rewriting from position 0 leaves a null parcelable where the constructor reads the
        // parent state.
        parcel.writeParcelable(null, 0);
        parcel.setDataPosition(0);
        BaseSavedState read = new BaseSavedState(parcel, getClass().getClassLoader()) {
        };
        assertSame(BaseSavedState.EMPTY_STATE, read.superState);
        assertNull(new BaseSavedState(read.superState) {
        }.superState);
        assertThrows(IllegalArgumentException.class, () -> new BaseSavedState(null) {
        });
        parcel.recycle();
    }
}
