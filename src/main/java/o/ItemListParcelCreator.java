/*
 * Rebuilds an ItemListParcel from a header-delimited parcel object. Field 1 supplies the int
 * version, field 2 a typed list of ParcelItem entries, and any other field id is skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ItemListParcelCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the field loop.
        int end = ParcelReader.validateObjectHeader(parcel);
        ArrayList items = null;
        // A missing field leaves version at 0 or items null in the result.
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                items = ParcelReader.createTypedList(parcel, header, ParcelItem.CREATOR);
                continue;
            }
            version = ParcelReader.readInt(parcel, header);
        }
        // Checks the position reached against end before the result is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ItemListParcel(version, items);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ItemListParcel[size];
    }
}
