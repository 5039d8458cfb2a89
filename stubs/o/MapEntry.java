// Stand-in for a Play services internal: one entry of the list that a tap-and-pay record (MapRecordCreator) carries. Its fields are
// kept as they came in the parcel (see ParcelledFields); no caller reads them.
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class MapEntry extends ParcelledFields {
    public static final Parcelable.Creator<MapEntry> CREATOR = new Parcelable.Creator<MapEntry>() {
        @Override
        public MapEntry createFromParcel(Parcel parcel) {
            return new MapEntry(parcel);
        }

        @Override
        public MapEntry[] newArray(int size) {
            return new MapEntry[size];
        }
    };

    MapEntry(Parcel parcel) {
        super(parcel);
    }
}
