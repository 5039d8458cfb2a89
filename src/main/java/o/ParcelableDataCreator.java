/*
 * Lets Android rebuild ParcelableData objects through their Parcel constructor and allocates typed
 * arrays of the requested size.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableData(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableData[size];
    }
}
