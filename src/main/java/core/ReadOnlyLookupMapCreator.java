/*
 * Rebuilds an IntPairParcelable by reading field headers until the object's end position: field 1
 * sets the first int, field 2 the second, and any other field is skipped. A field that is absent
 * leaves its value at 0. newArray supplies typed arrays for the Parcelable machinery.
 */
package core;

import android.os.Parcel;
import android.os.Parcelable;

import o.ParcelReader;

public final class ReadOnlyLookupMapCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int first = 0;
        int second = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                first = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                second = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntPairParcelable(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntPairParcelable[i];
    }
}
