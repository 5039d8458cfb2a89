/*
 * Parcelable creator that rebuilds a ContentSchema from a field-tagged parcel. Field 1 holds a
 * typed array of SchemaEntry, read through SchemaEntry.CREATOR, and other fields are skipped. If
 * field 1 never appears, the schema is built with a null array. If it appears twice, the last
 * array wins.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import o.ParcelReader;

public final class ContentSchemaCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        SchemaEntry[] entries = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(header) != 1) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                entries = ParcelReader.createTypedArray(parcel, header, SchemaEntry.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ContentSchema(entries);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ContentSchema[size];
    }
}
