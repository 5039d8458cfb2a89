// Stand-in for Play services' parcel creator of o.ParcelableEntries (carried under this name): reads
// its safe-parcel object back. Its one field (1) is an array of ParcelEntry, whose own class stands
// nowhere in the app, so it cannot be made back: the field is skipped and the entries stay null.
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEntriesCreator implements Parcelable.Creator<ParcelableEntries> {
    @Override
    public ParcelableEntries createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            ParcelReader.skipUnknownField(parcel, ParcelReader.readHeader(parcel));
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableEntries(null);
    }

    @Override
    public ParcelableEntries[] newArray(int size) {
        return new ParcelableEntries[size];
    }
}
