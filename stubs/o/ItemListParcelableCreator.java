// Stand-in for Play services' parcel creator of o.ItemListParcelable (carried under this name): reads
// its safe-parcel object back. Its one field (1) is a list of parcelables whose own class stands nowhere
// in the app, so they cannot be made back: the field is skipped and the items stay null.
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemListParcelableCreator implements Parcelable.Creator<ItemListParcelable> {
    @Override
    public ItemListParcelable createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            ParcelReader.skipUnknownField(parcel, ParcelReader.readHeader(parcel));
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ItemListParcelable(null);
    }

    @Override
    public ItemListParcelable[] newArray(int size) {
        return new ItemListParcelable[size];
    }
}
