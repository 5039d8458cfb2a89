/*
 * Parcelable creator that rebuilds DeepOCREngineOptions from a parcel, passing a zero byte to its
 * constructor, and allocates typed arrays of them.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class DeepOCREngineOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new DeepOCREngineOptions[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new DeepOCREngineOptions(parcel, (byte) 0);
    }
}
