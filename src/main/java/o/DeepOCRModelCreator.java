package o;

import android.os.Parcel;
import android.os.Parcelable;

final class DeepOCRModelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new DeepOCRModel[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Builds the model through its Parcel constructor, mirroring writeToParcel.
        return new DeepOCRModel(parcel);
    }
}
