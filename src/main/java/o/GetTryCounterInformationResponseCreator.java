/*
 * Parcelable creator that rebuilds GetTryCounterInformationResponse through its Parcel constructor
 * and allocates arrays of that type.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class GetTryCounterInformationResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new GetTryCounterInformationResponse[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new GetTryCounterInformationResponse(parcel);
    }
}
