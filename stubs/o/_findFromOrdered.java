// Stand-in for a Play services internal: the fused location provider's result (its status), as its callback receives it. Its fields are
// kept as they came in the parcel (see ParcelledFields); no caller reads them.
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class _findFromOrdered extends ParcelledFields {
    public static final Parcelable.Creator<_findFromOrdered> CREATOR = new Parcelable.Creator<_findFromOrdered>() {
        @Override
        public _findFromOrdered createFromParcel(Parcel parcel) {
            return new _findFromOrdered(parcel);
        }

        @Override
        public _findFromOrdered[] newArray(int size) {
            return new _findFromOrdered[size];
        }
    };

    _findFromOrdered(Parcel parcel) {
        super(parcel);
    }
}
