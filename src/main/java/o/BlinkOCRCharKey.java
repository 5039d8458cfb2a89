package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of the change-mobile-PIN response (o.getFont) from a parcel.
 */
final class BlinkOCRCharKey implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new getFont[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Builds the response through its Parcel constructor, mirroring writeToParcel.
        return new getFont(parcel);
    }
}
