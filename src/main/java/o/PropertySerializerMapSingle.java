/*
 * Parcelable.Creator for PropertySerializerMapDouble, installed as its CREATOR. It reads the same
 * field numbers 2 to 8 that PropertySerializerMapDouble.writeToParcel writes, each into a typed
 * local. It then builds the record from those locals in constructor order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.issuer.UserAddress;

public final class PropertySerializerMapSingle implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = getInjectables.ZQ_(parcel);
        // The defaults 0, null and false are what the record gets for any number missing from the
        // parcel.
        int firstCode = 0;
        int secondCode = 0;
        byte[] payload = null;
        String firstText = null;
        String secondText = null;
        UserAddress address = null;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = getInjectables.ZJ_(parcel);
            switch (getInjectables.IconCompatParcelizer(header)) {
                case 2:
                    // Numbers 2 and 3 fill the two int codes, matching the headers 262146 and
                    // 262147 that the writer emits.
                    firstCode = getInjectables.ZL_(parcel, header);
                    break;
                case 3:
                    secondCode = getInjectables.ZL_(parcel, header);
                    break;
                case 4:
                    payload = getInjectables.Zs_(parcel, header);
                    break;
                case 5:
                    firstText = getInjectables.Zv_(parcel, header);
                    break;
                case 6:
                    secondText = getInjectables.Zv_(parcel, header);
                    break;
                case 7:
                    // The nested address is read with UserAddress.CREATOR passed along with the
                    // header.
                    address = getInjectables.Zu_(parcel, header, UserAddress.CREATOR);
                    break;
                case 8:
                    enabled = getInjectables.ZC_(parcel, header);
                    break;
                default:
                    // Numbers outside 2 to 8 are handed to ZP_ and are not stored in any local.
                    getInjectables.ZP_(parcel, header);
                    break;
            }
        }
        getInjectables.ZB_(parcel, end);
        return new PropertySerializerMapDouble(firstCode, secondCode, payload, firstText, secondText, address, enabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PropertySerializerMapDouble[size];
    }
}
