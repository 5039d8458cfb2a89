// Stand-in for a Play services safe-parcelable (carried under the name o.ParcelableData), called members only:
// its parcel creator (o.ParcelableDataCreator) builds it from a parcel. Its fields are not known here, so the
// constructor reads past the whole safe-parcel object, skipping each field. No Play services run here.
package o;

import android.os.Parcel;

public final class ParcelableData {
    public ParcelableData(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            ParcelReader.skipField(parcel, ParcelReader.readHeader(parcel));
        }
        ParcelReader.ensureAtEnd(parcel, end);
    }
}
