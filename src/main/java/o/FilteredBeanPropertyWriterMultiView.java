/*
 * Parcelable creator that reads a FlagPair from a field-tagged parcel. Chunks up to the header's
 * end position are read, with field ids 1 and 2 each read as a boolean and any other id skipped. A
 * missing field stays false.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class FilteredBeanPropertyWriterMultiView implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int read = ParcelReader.validateObjectHeader(parcel);
        boolean z = false;
        boolean z2 = false;
        while (parcel.dataPosition() < read) {
            int readChunkHeader = ParcelReader.readChunkHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readChunkHeader);
            // Field 1 becomes the first FlagPair argument and field 2 the second.
            if (fieldId == 1) {
                z2 = ParcelReader.readBoolean(parcel, readChunkHeader);
            } else if (fieldId != 2) {
                ParcelReader.skipUnknownField(parcel, readChunkHeader);
            } else {
                z = ParcelReader.readBoolean(parcel, readChunkHeader);
            }
        }
        ParcelReader.skipToEnd(parcel, read);
        return new FlagPair(z2, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FlagPair[i];
    }
}
