package core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ActivateTokenOnExistingMobileAppResponse from a parcel, and newArray returns typed
 * ActivateTokenOnExistingMobileAppResponse[] arrays.
 */
final class ActivateTokenOnExistingMobileAppResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ActivateTokenOnExistingMobileAppResponse(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivateTokenOnExistingMobileAppResponse[size];
    }
}
