/*
 * Reads a tagged-field parcel block by walking field headers up to the block's end offset, keeping
 * the value of each known id.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a VersionedTextParcel from the fields its writeToParcel writes: the text (2), the
 * version (3) and the enabled flag (4).
 */
public final class VersionedTextParcelCreator implements Parcelable.Creator<VersionedTextParcel> {
    @Override
    public final VersionedTextParcel createFromParcel(Parcel parcel) {
        // The returned offset marks where this object's fields stop, and the loop reads headers
        // until the data position reaches it.
        int end = ParcelReader.validateObjectHeader(parcel);
        String text = null;
        int version = 0;
        // Absent fields keep these defaults: null text, version 0, not enabled.
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    text = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    enabled = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Ids other than 2, 3 and 4 are passed over instead of failing, so a block
                    // with extra fields still reads.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new VersionedTextParcel(text, version, enabled);
    }

    @Override
    public final VersionedTextParcel[] newArray(int size) {
        return new VersionedTextParcel[size];
    }
}
