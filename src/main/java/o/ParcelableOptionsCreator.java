/*
 * Rebuilds a ParcelableOptions from a parcel. It first reads the object header to find where the
 * object ends. It then reads field headers until that position, choosing a reader by field id, and
 * skips unknown ids. Finally it checks that reading stopped exactly at the end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int firstValue = 0;
        boolean firstFlag = false;
        int secondValue = 0;
        int thirdValue = 0;
        boolean secondFlag = false;
        // Fields may arrive in any order. A repeated id overwrites the earlier value, and a
        // missing id keeps its default of 0 or false.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    firstValue = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    secondValue = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    thirdValue = ParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The argument order differs from the field ids: id 2, then ids 3, 4 and 5, then id 6.
        return new ParcelableOptions(firstFlag, firstValue, secondValue, thirdValue, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableOptions[size];
    }
}
