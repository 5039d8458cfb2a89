/*
 * Parcelable creator that rebuilds a SerializerParcel from a parcel written as tagged fields.
 * Field 1 is an array of PropertySerializerMap, field 2 is an int, and unknown fields are skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class WithSerializerCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new SerializerParcel[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reading stops at the end position given by the object header, and fields absent from the
        // parcel stay null and 0.
        int end = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        PropertySerializerMap[] maps = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    maps = ParcelReader.createTypedArray(parcel, header, PropertySerializerMap.CREATOR);
                    break;
                case 2:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SerializerParcel(maps, i);
    }
}
