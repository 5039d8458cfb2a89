/*
 * Reads a ParcelConfig back from a Parcel by walking its tagged fields until the header's end
 * position. Field id 1 is the enabled flag, 2 the name, 3 and 4 the two codes, and other ids are
 * skipped. Fields that are missing default to false, null and 0.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelConfigCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int header = ParcelReader.readHeader(parcel);
        boolean boolean1 = false;
        String string = null;
        int int1 = 0;
        int int2 = 0;
        while (parcel.dataPosition() < header) {
            final int tag = ParcelReader.readTag(parcel);
            final int fieldId = ParcelReader.getFieldId(tag);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            ParcelReader.skipUnknownField(parcel, tag);
                        }
                        else {
                            int2 = ParcelReader.readInt(parcel, tag);
                        }
                    }
                    else {
                        int1 = ParcelReader.readInt(parcel, tag);
                    }
                }
                else {
                    string = ParcelReader.readString(parcel, tag);
                }
            }
            else {
                boolean1 = ParcelReader.readBoolean(parcel, tag);
            }
        }
        ParcelReader.checkHeaderEnd(parcel, header);
        // The two ints read here are the values ParcelConfig stored, and its constructor maps them
        // again instead of keeping them unchanged.
        return new ParcelConfig(boolean1, string, int1, int2);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new ParcelConfig[n];
    }
}
