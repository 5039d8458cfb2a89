/*
 * Parcelable creator that rebuilds a SerializedPayload from a field-tagged parcel. It reads the
 * object header, then loops over chunks and dispatches on each field id: id 1 is read as a long
 * and ids 2 to 5 as strings. A field absent from the parcel keeps its default, 0 or null, and a
 * repeated id is overwritten by its last chunk.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class FilteredBeanPropertyWriter implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position of this object in the parcel, and it bounds the
        // loop below.
        int read = ParcelReader.validateObjectHeader(parcel);
        long l = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (parcel.dataPosition() < read) {
            int readChunkHeader = ParcelReader.readChunkHeader(parcel);
            switch (ParcelReader.getFieldId(readChunkHeader)) {
                case 1:
                    l = ParcelReader.readLong(parcel, readChunkHeader);
                    break;
                case 2:
                    str = ParcelReader.readString(parcel, readChunkHeader);
                    break;
                case 3:
                    str2 = ParcelReader.readString(parcel, readChunkHeader);
                    break;
                case 4:
                    str3 = ParcelReader.readString(parcel, readChunkHeader);
                    break;
                case 5:
                    str4 = ParcelReader.readString(parcel, readChunkHeader);
                    break;
                default:
                    // Unknown ids are skipped, so parcels that carry extra fields still read.
                    ParcelReader.skipUnknownField(parcel, readChunkHeader);
                    break;
            }
        }
        ParcelReader.skipToEnd(parcel, read);
        return new SerializedPayload(l, str, str2, str3, str4);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SerializedPayload[i];
    }
}
