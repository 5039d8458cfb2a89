package app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the saved view states (FlagSavedState); it holds no fields of its own, subclasses write
 * theirs after calling super.writeToParcel.
 */
public class ParcelableState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableStateCreator();

    public ParcelableState() {
    }

    public ParcelableState(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
