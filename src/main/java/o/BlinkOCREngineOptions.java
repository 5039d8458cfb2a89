package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel creator of {@link MigrateMobileTokenResponse}.
 */
final class BlinkOCREngineOptions implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new MigrateMobileTokenResponse[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Builds the response through its Parcel constructor, mirroring writeToParcel.
        return new MigrateMobileTokenResponse(parcel);
    }
}
