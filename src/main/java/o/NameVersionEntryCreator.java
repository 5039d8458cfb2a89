/*
 * Decodes a NameVersionEntry from a header-framed parcel: field 1 is a string, field 2 an int and
 * field 3 a long.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class NameVersionEntryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        // The long defaults to -1 rather than 0, so a parcel without field 3 comes out as (str, i,
        // -1); a missing string stays null and a missing int stays 0.
        long j = -1;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    str = ParcelReader.createString(parcel, header);
                    break;
                case 2:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    j = ParcelReader.readLong(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end before the entry is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new NameVersionEntry(str, i, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NameVersionEntry[i];
    }
}
