/*
 * Lets Android rebuild ValidateOtpResponse objects through their Parcel constructor and allocates
 * ValidateOtpResponse arrays of the requested size.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class ValidateOtpResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ValidateOtpResponse(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ValidateOtpResponse[size];
    }
}
