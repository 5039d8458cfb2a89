/*
 * Rebuilds a BooleanPair from a parcel in ParcelReader's field-header layout. The object header
 * gives the end position, each field header inside it is read and dispatched by its id, and the
 * pair is built from the values read.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import o.ParcelReader;

/**
 * Rebuilds a BooleanPair: field 1 is the first value, field 2 the second; unknown fields are skipped.
 */
final class BooleanPairCreator implements Parcelable.Creator<BooleanPair> {
    @Override
    public BooleanPair createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        boolean first = false;
        boolean second = false;
        // A field missing from the parcel leaves its value false, so an empty object gives (false,
        // false).
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                first = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 2) {
                second = ParcelReader.readBoolean(parcel, header);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new BooleanPair(first, second);
    }

    @Override
    public BooleanPair[] newArray(int size) {
        return new BooleanPair[size];
    }
}
