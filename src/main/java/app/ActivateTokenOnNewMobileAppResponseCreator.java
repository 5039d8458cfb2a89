/*
 * A Parcelable creator for ActivateTokenOnNewMobileAppResponse: it hands each parcel to that
 * class's Parcel constructor and makes typed arrays of the requested size.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ActivateTokenOnNewMobileAppResponse instances from a Parcel and sizes typed arrays.
 */
final class ActivateTokenOnNewMobileAppResponseCreator implements Parcelable.Creator {
    ActivateTokenOnNewMobileAppResponseCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ActivateTokenOnNewMobileAppResponse(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivateTokenOnNewMobileAppResponse[size];
    }
}
