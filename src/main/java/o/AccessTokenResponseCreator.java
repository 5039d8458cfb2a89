package o;

import android.os.Parcel;
import android.os.Parcelable;

final class AccessTokenResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new AccessTokenResponse[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Builds the response through its Parcel constructor, mirroring writeToParcel.
        return new AccessTokenResponse(parcel);
    }
}
