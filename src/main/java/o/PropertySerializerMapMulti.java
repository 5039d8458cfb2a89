/*
 * Parcelable.Creator that decodes a numbered-field block into a serializerFor. Fields 1 to 4 and 9
 * are strings, fields 5 to 7 are ints, and field 8 is a boolean. Each pass of the loop reads a
 * header and fills the matching local. Once the loop exits, ZB_ is called with the end value and
 * the nine locals go to the constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class PropertySerializerMapMulti implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Locals start as null, 0 or false, and that is what the constructor receives for any
        // field number absent from the parcel.
        String field1 = null;
        int end = getInjectables.ZQ_(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        int field5 = 0;
        int field6 = 0;
        int field7 = 0;
        boolean field8 = false;
        String field9 = null;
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
                case 4:
                    field4 = getInjectables.Zv_(parcel, header);
                    break;
                case 5:
                    field5 = getInjectables.ZL_(parcel, header);
                    break;
                case 6:
                    field6 = getInjectables.ZL_(parcel, header);
                    break;
                case 7:
                    field7 = getInjectables.ZL_(parcel, header);
                    break;
                case 8:
                    // Field 8 is read with ZC_, the same call the other creators here use for
                    // their boolean fields.
                    field8 = getInjectables.ZC_(parcel, header);
                    break;
                case 9:
                    field9 = getInjectables.Zv_(parcel, header);
                    break;
                // Numbers outside 1 to 9 go to ZP_ with their header. If a number repeats, the
                // later read overwrites the earlier value, since each case just assigns.
                default:
                    getInjectables.ZP_(parcel, header);
                    break;
            }
        }
        getInjectables.ZB_(parcel, end);
        // Arguments follow field number order, 1 through 9.
        return new serializerFor(field1, field2, field3, field4, field5, field6, field7, field8, field9);
    }

    @Override
    public final Object[] newArray(int size) {
        return new serializerFor[size];
    }
}
