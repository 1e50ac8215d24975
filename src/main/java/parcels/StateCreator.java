package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.BaseSavedState;

/**
 * Reads BaseSavedState.EMPTY_STATE back: the only state written with this creator, it holds no
 * parent state.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator<BaseSavedState> {
    // Which state this creator reads: 3 is BaseSavedState's.
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public BaseSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        if (parcel.readParcelable(classLoader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return BaseSavedState.EMPTY_STATE;
    }

    @Override
    public BaseSavedState createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public BaseSavedState[] newArray(int size) {
        return new BaseSavedState[size];
    }
}
