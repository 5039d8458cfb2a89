/*
 * Decodes a ServiceConfiguration from a header-framed parcel holding an int, two booleans and two
 * more ints under field ids 1 to 5.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        int i2 = 0;
        int i3 = 0;
        // Each missing field keeps its default, so a parcel that carries only field 2 as true
        // yields ServiceConfiguration(0, true, false, 0, 0). Unknown ids are skipped rather than
        // rejected.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    z = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    z2 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    i2 = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    i3 = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field id order: 1, 2, 3, 4, 5.
        return new ServiceConfiguration(i, z, z2, i2, i3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ServiceConfiguration[i];
    }
}
