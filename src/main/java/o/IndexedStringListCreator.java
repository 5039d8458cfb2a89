/*
 * Rebuilds an IntArrayParcel from a length-prefixed parcel object of headed fields. It reads field
 * 1 as an int array and skips every other field, so values stays null when field 1 is absent; a
 * repeated field 1 keeps the last one read.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class IndexedStringListCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        int[] values = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Only field 1 is read; any other field is skipped
            if (ParcelReader.getFieldId(header) != 1) {
                ParcelReader.skipField(parcel, header);
            } else {
                values = ParcelReader.readIntArray(parcel, header);
            }
        }
        ParcelReader.checkAtEnd(parcel, end);
        return new IntArrayParcel(values);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntArrayParcel[size];
    }
}
