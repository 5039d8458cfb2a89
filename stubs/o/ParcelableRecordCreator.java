// Stand-in for Play services' parcel creator of the nine-field record o.ParcelableRecord (carried
// under this name): reads it back from safe-parcel fields 1-3 (ints), 4-5 (longs), 6-7 (strings)
// and 8-9 (ints).
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecordCreator implements Parcelable.Creator<ParcelableRecord> {
    @Override
    public ParcelableRecord createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int id = 0, flags = 0, width = 0, priority = 0, mode = 0;
        long offset = 0L, length = 0L;
        String name = null, tag = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1: id = ParcelReader.readInt(parcel, header); break;
                case 2: flags = ParcelReader.readInt(parcel, header); break;
                case 3: width = ParcelReader.readInt(parcel, header); break;
                case 4: offset = ParcelReader.readLong(parcel, header); break;
                case 5: length = ParcelReader.readLong(parcel, header); break;
                case 6: name = ParcelReader.readString(parcel, header); break;
                case 7: tag = ParcelReader.readString(parcel, header); break;
                case 8: priority = ParcelReader.readInt(parcel, header); break;
                case 9: mode = ParcelReader.readInt(parcel, header); break;
                default: ParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableRecord(id, flags, width, offset, length, name, tag, priority, mode);
    }

    @Override
    public ParcelableRecord[] newArray(int size) {
        return new ParcelableRecord[size];
    }
}
