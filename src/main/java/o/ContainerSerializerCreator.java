/*
 * Rebuilds a ContainerSerializer from an id-tagged parcel in which field 1 is a string list, field
 * 2 is a string, and any other id is skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import o.ContainerSerializer;

public final class ContainerSerializerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        ArrayList<String> list = null;
        String str = null;
        // A repeated id overwrites the earlier value, and a missing field leaves null.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            // Each branch consumes exactly one field, by a read or a skip, before the loop reads
            // the next header.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipField(parcel, header);
                    continue;
                }
                str = ParcelReader.readString(parcel, header);
                continue;
            }
            list = ParcelReader.readStringList(parcel, header);
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ContainerSerializer(list, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ContainerSerializer[i];
    }
}
