/*
 * Rebuilds a ParcelableInfo from a parcel. It reads the object header to learn where the object
 * ends, then reads tagged fields up to that position, choosing a ParcelReader method by each
 * field's id.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads what ParcelableInfo.writeToParcel writes: fields 1-3 (ints) and field 5 (string array), in
 * any order. Missing fields keep 0 / null, unknown ids are skipped.
 */
public final class ParcelableInfoCreator implements Parcelable.Creator<ParcelableInfo> {
    @Override
    public final ParcelableInfo createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int first = 0;
        int second = 0;
        int third = 0;
        String[] names = null;
        // Each reader moves the position past its own field; readInt, for example, first checks
        // that the header's size is 4.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    first = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    second = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    third = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    // A field 5 whose size is 0 yields a null array.
                    names = ParcelReader.readStringArray(parcel, header);
                    break;
                default:
                    // Skipping by the size in the header keeps the later field headers aligned.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws ParseException when the last field ran past the end the object header gave.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableInfo(first, second, third, names);
    }

    @Override
    public final ParcelableInfo[] newArray(int size) {
        return new ParcelableInfo[size];
    }
}
