/*
 * Parcelable.Creator for ParcelMessage. createFromParcel passes the parcel to ParcelMessage's
 * Parcel constructor, and newArray returns an all-null array of the requested length.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelMessageCreator implements Parcelable.Creator {
    ParcelMessageCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelMessage(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelMessage[size];
    }
}
