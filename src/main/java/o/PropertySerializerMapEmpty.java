/*
 * Parcelable.Creator that reads up to three numbered string fields from a parcel and passes them,
 * in number order, to a new findAndAddSecondarySerializer. newArray returns a typed array of the
 * requested size.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class PropertySerializerMapEmpty implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = getInjectables.ZQ_(parcel);
        // Each string stays null when its field number never appears in the parcel.
        String field1 = null;
        String field2 = null;
        String field3 = null;
        // Reads one header per pass until the position reaches the end value from ZQ_. The number
        // switched on decides which local receives the data.
        while (parcel.dataPosition() < end) {
            int header = getInjectables.ZJ_(parcel);
            switch (getInjectables.IconCompatParcelizer(header)) {
                case 1:
                    field1 = getInjectables.Zv_(parcel, header);
                    break;
                case 2:
                    field2 = getInjectables.Zv_(parcel, header);
                    break;
                case 3:
                    field3 = getInjectables.Zv_(parcel, header);
                    break;
                // Any number other than 1 to 3 is handed to ZP_ with its header and is not stored.
                default:
                    getInjectables.ZP_(parcel, header);
                    break;
            }
        }
        getInjectables.ZB_(parcel, end);
        return new findAndAddSecondarySerializer(field1, field2, field3);
    }

    @Override
    public final Object[] newArray(int size) {
        return new findAndAddSecondarySerializer[size];
    }
}
