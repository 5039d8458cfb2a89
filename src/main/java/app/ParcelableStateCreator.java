/*
 * Parcelable creator for ParcelableState: rebuilds an instance through its Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableStateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ParcelableState[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableState(parcel);
    }
}
