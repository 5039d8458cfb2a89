// Stand-in for a Play services internal: one item of the list that ItemListParcelCreator reads. Its fields are
// kept as they came in the parcel (see ParcelledFields); no caller reads them.
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelItem extends ParcelledFields {
    public static final Parcelable.Creator<ParcelItem> CREATOR = new Parcelable.Creator<ParcelItem>() {
        @Override
        public ParcelItem createFromParcel(Parcel parcel) {
            return new ParcelItem(parcel);
        }

        @Override
        public ParcelItem[] newArray(int size) {
            return new ParcelItem[size];
        }
    };

    ParcelItem(Parcel parcel) {
        super(parcel);
    }
}
