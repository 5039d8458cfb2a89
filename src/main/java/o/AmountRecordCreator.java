/*
 * Rebuilds an AmountRecord from a parcel by reading tagged fields until the object's end offset.
 * Fields 1 and 4 are longs, 2 is a BigDecimal, 3 is a string and 5 is an int. A field missing from
 * the parcel keeps its default of zero or null, and a repeated id keeps the last value read.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public final class AmountRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        BigDecimal bigDecimal;
        int intValue;
        String string;
        // Reads the object header and returns the absolute position where this object's fields
        // stop, which bounds the loop below.
        int end = ParcelReader.validateObjectHeader(parcel);
        String text = null;
        int count = 0;
        BigDecimal amount = null;
        long secondLong = 0;
        long firstLong = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    firstLong = ParcelReader.readLong(parcel, header);
                    continue;
                case 2:
                    amount = ParcelReader.readBigDecimal(parcel, header);
                    continue;
                case 3:
                    text = ParcelReader.readString(parcel, header);
                    continue;
                case 4:
                    // Cases 4 and 5 copy the current values into temporaries that are written back
                    // after the switch, so case 4 changes only secondLong and case 5 changes only
                    // count.
                    intValue = count;
                    bigDecimal = amount;
                    string = text;
                    secondLong = ParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    intValue = ParcelReader.readInt(parcel, header);
                    bigDecimal = amount;
                    string = text;
                    break;
                default:
                    // Ids other than 1 to 5 are stepped over, so unknown fields do not stop the
                    // read.
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
            text = string;
            count = intValue;
            amount = bigDecimal;
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AmountRecord(firstLong, amount, text, secondLong, count);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AmountRecord[size];
    }
}
