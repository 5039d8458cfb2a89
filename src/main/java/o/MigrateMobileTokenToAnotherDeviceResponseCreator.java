/*
 * Parcelable creator that rebuilds MigrateMobileTokenToAnotherDeviceResponse from a parcel and
 * allocates arrays of that type.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class MigrateMobileTokenToAnotherDeviceResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new MigrateMobileTokenToAnotherDeviceResponse[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MigrateMobileTokenToAnotherDeviceResponse(parcel);
    }
}
