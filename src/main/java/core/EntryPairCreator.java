/*
 * Rebuilds an EntryPair from a parcel of numbered fields. The fields are an int code plus optional
 * primary and secondary entries, read in whatever order they appear.
 */
package core;

import android.os.Parcel;
import android.os.Parcelable;

import o.ParcelReader;

public final class EntryPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's data ends, which bounds the loop below.
        int end = ParcelReader.validateObjectHeader(parcel);
        PrimaryEntry primary = null;
        SecondaryEntry secondary = null;
        int code = 0;
        // Fields that never appear keep their defaults: code 0 and null entries.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        // Unknown field ids are skipped by their declared size, so data written
                        // with extra fields still parses.
                        ParcelReader.skipField(parcel, header);
                    } else {
                        secondary = ParcelReader.readParcelable(parcel, header, SecondaryEntry.CREATOR);
                    }
                } else {
                    primary = ParcelReader.readParcelable(parcel, header, PrimaryEntry.CREATOR);
                }
            } else {
                code = ParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end rather than past it.
        ParcelReader.ensureAtEnd(parcel, end);
        return new EntryPair(code, primary, secondary);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EntryPair[i];
    }
}
