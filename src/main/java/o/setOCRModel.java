/*
 * Rebuilds DeepOCRModel instances from a Parcel and allocates correctly typed DeepOCRModel arrays
 * for Parcelable unmarshalling.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class setOCRModel implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new DeepOCRModel[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new DeepOCRModel(parcel);
    }
}
