/*
 * Rebuilds an IntStringPair from a parcel by reading one field at a time until the object's end
 * position, and keeps the last value read when an id repeats.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import o.ParcelReader;

/**
 * Rebuilds an IntStringPair: field 1 is the code, field 2 the label (absent for a null label);
 * unknown fields are skipped.
 */
final class IntStringPairCreator implements Parcelable.Creator<IntStringPair> {
    @Override
    public IntStringPair createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // A parcel without field 1 gives code 0, and one without field 2 gives a null label.
        int code = 0;
        String label = null;
        // Each pass reads one header and its field, so the loop ends once the position reaches the
        // end read above.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                code = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                label = ParcelReader.readString(parcel, header);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntStringPair(code, label);
    }

    @Override
    public IntStringPair[] newArray(int size) {
        return new IntStringPair[size];
    }
}
