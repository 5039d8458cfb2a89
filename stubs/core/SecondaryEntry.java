// Stand-in for a Play services parcelled value type (carried under this name), field 3 of
// core.EntryPair: kept as it came in the parcel (see o.ParcelledFields); no caller reads its fields.
package core;

import android.os.Parcel;
import android.os.Parcelable;

import o.ParcelledFields;

public final class SecondaryEntry extends ParcelledFields {
    public static final Parcelable.Creator<SecondaryEntry> CREATOR = new Parcelable.Creator<SecondaryEntry>() {
        @Override
        public SecondaryEntry createFromParcel(Parcel parcel) {
            return new SecondaryEntry(parcel);
        }

        @Override
        public SecondaryEntry[] newArray(int size) {
            return new SecondaryEntry[size];
        }
    };

    SecondaryEntry(Parcel parcel) {
        super(parcel);
    }
}
