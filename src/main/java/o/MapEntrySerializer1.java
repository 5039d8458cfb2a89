/*
 * Parcelable.Creator that rebuilds an IteratorSerializer from a parcel holding one boolean as
 * field 1; newArray makes IteratorSerializer arrays of the requested length.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class MapEntrySerializer1 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Stays false when field 1 is absent from the parcel; if field 1 appears more than once,
        // the last value read wins.
        boolean value = false;
        int end = getInjectables.validateObjectHeader(parcel);
        // Reads field 1 as a boolean and skips every other field.
        while (parcel.dataPosition() < end) {
            int header = getInjectables.readFieldHeader(parcel);
            if (getInjectables.IconCompatParcelizer(header) != 1) {
                getInjectables.skipField(parcel, header);
            } else {
                value = getInjectables.readBoolean(parcel, header);
            }
        }
        // Passes the end position from validateObjectHeader to checkEnd once the loop has read up
        // to it.
        getInjectables.checkEnd(parcel, end);
        return new IteratorSerializer(value);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new IteratorSerializer[i];
    }
}
