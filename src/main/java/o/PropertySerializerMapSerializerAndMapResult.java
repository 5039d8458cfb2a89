/*
 * Parcelable.Creator that builds a UserAddress from a parcel using field numbers 2 to 16. Fourteen
 * of these are strings, and number 14 is a boolean. There is no case for number 1, so such a field
 * reaches the default branch. After the loop, the fifteen collected values are passed to the
 * UserAddress constructor in number order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.issuer.UserAddress;

public final class PropertySerializerMapSerializerAndMapResult implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every local keeps its null or false default until its number is seen, so absent fields
        // reach the constructor as null or false.
        String field2 = null;
        int end = getInjectables.ZQ_(parcel);
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        String field11 = null;
        String field12 = null;
        String field13 = null;
        boolean field14 = false;
        String field15 = null;
        String field16 = null;
        // The loop stops once the position reaches the end value from ZQ_. When a number appears
        // twice, the later read replaces the earlier one.
        while (parcel.dataPosition() < end) {
            int header = getInjectables.ZJ_(parcel);
            switch (getInjectables.IconCompatParcelizer(header)) {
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
                    field5 = getInjectables.Zv_(parcel, header);
                    break;
                case 6:
                    field6 = getInjectables.Zv_(parcel, header);
                    break;
                case 7:
                    field7 = getInjectables.Zv_(parcel, header);
                    break;
                case 8:
                    field8 = getInjectables.Zv_(parcel, header);
                    break;
                case 9:
                    field9 = getInjectables.Zv_(parcel, header);
                    break;
                case 10:
                    field10 = getInjectables.Zv_(parcel, header);
                    break;
                case 11:
                    field11 = getInjectables.Zv_(parcel, header);
                    break;
                case 12:
                    field12 = getInjectables.Zv_(parcel, header);
                    break;
                case 13:
                    field13 = getInjectables.Zv_(parcel, header);
                    break;
                case 14:
                    // Number 14 is the only non-string field. It is read with ZC_ into the boolean
                    // passed as the constructor's thirteenth argument.
                    field14 = getInjectables.ZC_(parcel, header);
                    break;
                case 15:
                    field15 = getInjectables.Zv_(parcel, header);
                    break;
                case 16:
                    field16 = getInjectables.Zv_(parcel, header);
                    break;
                // Numbers outside 2 to 16, including 1, are handed to ZP_ with their header.
                default:
                    getInjectables.ZP_(parcel, header);
                    break;
            }
        }
        getInjectables.ZB_(parcel, end);
        return new UserAddress(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array of the requested size, with every slot null.
        return new UserAddress[size];
    }
}
