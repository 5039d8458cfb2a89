/*
 * Parcelable creator that reads an AccountInfoParcelable whose only field, id 2, is a nested
 * AccountInfo decoded through AccountInfo.CREATOR. Every other chunk up to the header's end
 * position is skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.AccountInfo;

public final class FilteredBeanPropertyWriterSingleView implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int read = ParcelReader.validateObjectHeader(parcel);
        AccountInfo accountInfo = null;
        while (parcel.dataPosition() < read) {
            int readChunkHeader = ParcelReader.readChunkHeader(parcel);
            switch (ParcelReader.getFieldId(readChunkHeader)) {
                // If the parcel lacks field 2, the wrapper is built around null; if the field is
                // repeated, the last copy wins.
                case 2:
                    accountInfo = ParcelReader.readParcelable(parcel, readChunkHeader, AccountInfo.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readChunkHeader);
                    break;
            }
        }
        ParcelReader.skipToEnd(parcel, read);
        return new AccountInfoParcelable(accountInfo);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AccountInfoParcelable[i];
    }
}
