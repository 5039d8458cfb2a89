// Stand-in for a Play services internal: the value that o.SerializerParcel carries as its field 1. Its
// fields are kept as they came in the parcel (see ParcelledFields); no caller reads them.
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class SerializerData extends ParcelledFields {
    public static final Parcelable.Creator<SerializerData> CREATOR = new Parcelable.Creator<SerializerData>() {
        @Override
        public SerializerData createFromParcel(Parcel parcel) {
            return new SerializerData(parcel);
        }

        @Override
        public SerializerData[] newArray(int size) {
            return new SerializerData[size];
        }
    };

    SerializerData(Parcel parcel) {
        super(parcel);
    }
}
