// Stand-in for a Play services parcelled value type (carried under this name), field 2 of
// core.EntryPair: kept as it came in the parcel (see o.ParcelledFields); no caller reads its fields.
package core;

import android.os.Parcel;
import android.os.Parcelable;

import o.ParcelledFields;

public final class PrimaryEntry extends ParcelledFields {
    public static final Parcelable.Creator<PrimaryEntry> CREATOR = new Parcelable.Creator<PrimaryEntry>() {
        @Override
        public PrimaryEntry createFromParcel(Parcel parcel) {
            return new PrimaryEntry(parcel);
        }

        @Override
        public PrimaryEntry[] newArray(int size) {
            return new PrimaryEntry[size];
        }
    };

    PrimaryEntry(Parcel parcel) {
        super(parcel);
    }
}
