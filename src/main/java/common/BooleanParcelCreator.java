/*
 * Rebuilds a BooleanParcel by walking the parcel's fields up to the object's end, keeping field 1
 * as the value.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

import o.ParcelReader;

/**
 * Rebuilds a BooleanParcel: field 1 is the value; unknown fields are skipped.
 */
final class BooleanParcelCreator implements Parcelable.Creator<BooleanParcel> {
    @Override
    public BooleanParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Stays false when field 1 is absent; if it repeats, the last one read wins.
        boolean value = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(header) == 1) {
                value = ParcelReader.readBoolean(parcel, header);
            } else {
                // Skipping moves past unknown fields so the loop reaches end.
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new BooleanParcel(value);
    }

    @Override
    public BooleanParcel[] newArray(int size) {
        return new BooleanParcel[size];
    }
}
