// Stand-in for Play services' parcel creator of a counted list of parcelables (carried under this
// name): reads o.ParcelableListHolder back from safe-parcel fields 1 (count) and 2 (items). The items'
// own class stands nowhere in the app, so they cannot be made back: field 2 is skipped, items stay null.
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableListHolderCreator implements Parcelable.Creator<ParcelableListHolder> {
    @Override
    public ParcelableListHolder createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int count = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(header) == 1) {
                count = ParcelReader.readInt(parcel, header);
            } else {
                ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableListHolder(count, null);
    }

    @Override
    public ParcelableListHolder[] newArray(int size) {
        return new ParcelableListHolder[size];
    }
}
