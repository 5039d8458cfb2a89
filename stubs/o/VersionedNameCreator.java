// Stand-in for Play services' parcel creator of a named, versioned feature (carried under this
// name): reads o.VersionedName back from safe-parcel fields 1 (name), 2 (int version) and 3 (version).
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionedNameCreator implements Parcelable.Creator<VersionedName> {
    @Override
    public VersionedName createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String name = null;
        int intVersion = 0;
        long version = -1L;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    name = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    intVersion = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    version = ParcelReader.readLong(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new VersionedName(name, intVersion, version);
    }

    @Override
    public VersionedName[] newArray(int size) {
        return new VersionedName[size];
    }
}
