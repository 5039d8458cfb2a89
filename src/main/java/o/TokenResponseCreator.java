package o;

import android.os.Parcel;
import android.os.Parcelable;

final class TokenResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new TokenResponse[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Rebuilds a TokenResponse from a parcel; newArray supplies typed arrays.
        return new TokenResponse(parcel);
    }
}
