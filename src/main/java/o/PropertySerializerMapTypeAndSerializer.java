/*
 * Parcelable.Creator that reads a string at number 2, an int at 3 and a boolean at 4, then builds
 * a findAndAddPrimarySerializer from them in that order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class PropertySerializerMapTypeAndSerializer implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Absent fields leave null, 0 or false for the constructor.
        boolean field4 = false;
        String field2 = null;
        int field3 = 0;
        int end = getInjectables.ZQ_(parcel);
        while (parcel.dataPosition() < end) {
            int header = getInjectables.ZJ_(parcel);
            switch (getInjectables.IconCompatParcelizer(header)) {
                case 2:
                    field2 = getInjectables.Zv_(parcel, header);
                    break;
                case 3:
                    field3 = getInjectables.ZL_(parcel, header);
                    break;
                case 4:
                    field4 = getInjectables.ZC_(parcel, header);
                    break;
                // Any other number, including 1, goes to ZP_ with its header.
                default:
                    getInjectables.ZP_(parcel, header);
                    break;
            }
        }
        getInjectables.ZB_(parcel, end);
        return new findAndAddPrimarySerializer(field2, field3, field4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new findAndAddPrimarySerializer[size];
    }
}
