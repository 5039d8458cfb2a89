/*
 * Rebuilds a CardInfoParcelable from a parcel laid out as a header-prefixed object of tagged
 * fields. createFromParcel reads the object header to get the end position, loops reading field
 * headers and dispatches on each field id, then checks the final position against that end.
 * newArray gives the typed array that Parcelable.Creator callers need.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.android.gms.tapandpay.firstparty.AccountInfo;
import com.google.android.gms.tapandpay.firstparty.CardInfo;

public final class ProvisioningRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new CardInfoParcelable[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        CardInfo[] cardInfoArr = null;
        AccountInfo accountInfo = null;
        String str = null;
        String str2 = null;
        SparseArray<String> sparseArray = null;
        byte[] bArr = null;
        // Fields may arrive in any order, and any absent one stays null. For example, a parcel
        // holding only fields 3 and 9 yields an AccountInfo, skips 9, and passes null for the card
        // array, both strings, the sparse array and the bytes.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    cardInfoArr = ParcelReader.createTypedArray(parcel, header, CardInfo.CREATOR);
                    break;
                case 3:
                    accountInfo = ParcelReader.createParcelable(parcel, header, AccountInfo.CREATOR);
                    break;
                case 4:
                    str = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    str2 = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    sparseArray = ParcelReader.createStringSparseArray(parcel, header);
                    break;
                case 7:
                    bArr = ParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    // Skipping by the header keeps the position aligned for the next field, so
                    // unknown ids, including 1, do not stop the parse.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new CardInfoParcelable(cardInfoArr, accountInfo, str, str2, sparseArray, bArr);
    }
}
