package o;

import android.os.Parcel;
import android.os.Parcelable;

final class RecoverTokenResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new RecoverTokenResponse[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Builds the response through its Parcel constructor, mirroring writeToParcel.
        return new RecoverTokenResponse(parcel);
    }
}
