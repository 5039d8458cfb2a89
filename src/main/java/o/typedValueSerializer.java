/*
 * Parcelable creator that rebuilds a RetrieveInAppPaymentCredentialResponse from a parcel. It
 * reads the object's end position, then walks field headers until the data position reaches that
 * end. It dispatches on each header's field id and passes the end to ZB_ before building the
 * response.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialResponse;

public final class typedValueSerializer implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new RetrieveInAppPaymentCredentialResponse[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = getInjectables.ZQ_(parcel);
        int i = 0;
        String str = null;
        byte[] bArr = null;
        String str2 = null;
        String str3 = null;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = getInjectables.ZJ_(parcel);
            // Ids 2, 6 and 7 are strings, 3 is a byte array, and 4 and 5 are ints. Unknown ids are
            // skipped with ZP_, so parcels carrying extra fields still parse. Absent fields keep
            // null or 0.
            switch (getInjectables.IconCompatParcelizer(header)) {
                case 2:
                    str = getInjectables.Zv_(parcel, header);
                    break;
                case 3:
                    bArr = getInjectables.Zs_(parcel, header);
                    break;
                case 4:
                    i2 = getInjectables.ZL_(parcel, header);
                    break;
                case 5:
                    i = getInjectables.ZL_(parcel, header);
                    break;
                case 6:
                    str2 = getInjectables.Zv_(parcel, header);
                    break;
                case 7:
                    str3 = getInjectables.Zv_(parcel, header);
                    break;
                default:
                    getInjectables.ZP_(parcel, header);
                    break;
            }
        }
        getInjectables.ZB_(parcel, end);
        // The constructor takes id 4's int before id 5's, which is the reverse of their id order.
        return new RetrieveInAppPaymentCredentialResponse(str, bArr, i2, i, str2, str3);
    }
}
