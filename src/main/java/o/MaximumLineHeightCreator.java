/*
 * Parcelable creator that rebuilds MaximumLineHeight from a parcel and allocates arrays of that
 * type.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class MaximumLineHeightCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new MaximumLineHeight[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MaximumLineHeight(parcel);
    }
}
