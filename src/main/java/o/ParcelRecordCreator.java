/*
 * Rebuilds a ParcelRecord from a Parcel that holds an object header followed by tagged fields.
 * Fields 1, 2 and 3 are ints and field 5 is a string array. Any other id is skipped, so extra
 * fields do not stop reading. Fields that are absent stay zero or null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecordCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ParcelRecord[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The end position returned here bounds the loop and is checked again by ensureAtEnd after
        // the loop.
        int end = ParcelReader.readObjectHeader(parcel);
        String[] strings = null;
        int first = 0;
        int second = 0;
        int third = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // The id chooses the branch, and the whole header goes to the read or skip call for
            // that field.
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                first = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                second = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                third = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 5) {
                ParcelReader.skipField(parcel, header);
            } else {
                strings = ParcelReader.readStringArray(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelRecord(first, second, third, strings);
    }
}
