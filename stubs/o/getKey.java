// Stand-in for a Play services internal: the measurement SDK's initialization parameters that RemoteMeasurementService's write takes. Its fields are
// kept as they came in the parcel (see ParcelledFields); no caller reads them.
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class getKey extends ParcelledFields {
    public static final Parcelable.Creator<getKey> CREATOR = new Parcelable.Creator<getKey>() {
        @Override
        public getKey createFromParcel(Parcel parcel) {
            return new getKey(parcel);
        }

        @Override
        public getKey[] newArray(int size) {
            return new getKey[size];
        }
    };

    getKey(Parcel parcel) {
        super(parcel);
    }
}
