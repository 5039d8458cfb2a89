package app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state that travels in a Parcel. It holds no fields of its own: a subclass writes its
 * fields after super.writeToParcel and reads them back, after super, in its Parcel constructor.
 */
public class ParcelableState implements Parcelable {

    public ParcelableState() {
    }

    public ParcelableState(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
