/*
 * Rebuilds a PropertyBuilder from three boolean fields in a Parcel, matched by header id, and
 * skips any other id. Fields that are absent stay false.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class PropertyBuilderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        boolean flag2 = false;
        boolean flag3 = false;
        boolean flag4 = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 2) {
                flag2 = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                flag3 = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader.skipField(parcel, header);
            } else {
                flag4 = ParcelReader.readBoolean(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new PropertyBuilder(flag2, flag3, flag4);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PropertyBuilder[i];
    }
}
