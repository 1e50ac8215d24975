/*
 * Base for saved-state objects that carry a parent Parcelable, with EMPTY_STATE standing for no
 * parent. It replaces a null parent read from a parcel and is turned back into null when passed to
 * the constructor.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.StateCreator;

public abstract class BaseSavedState implements Parcelable {
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Parcelable.Creator<BaseSavedState> CREATOR = new StateCreator(3);
    public final Parcelable superState;

    public BaseSavedState() {
        this.superState = null;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
    }

    public BaseSavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable parcelable = parcel.readParcelable(classLoader);
        // Example: a state built from EMPTY_STATE stores null, writes null and reads back as
        // EMPTY_STATE, never null.
        this.superState = parcelable == null ? EMPTY_STATE : parcelable;
    }

    public BaseSavedState(Parcelable parcelable) {
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = parcelable == EMPTY_STATE ? null : parcelable;
    }
}
