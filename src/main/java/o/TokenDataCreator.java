/*
 * Rebuilds a TokenData from a Parcel. validateHeader gives the object's end position, and the loop
 * reads one field header at a time and dispatches on its id. The gathered values go to the
 * TokenData constructor after ensureAtEnd runs with that end position.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.TokenStatus;

public final class TokenDataCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.validateHeader(parcel);
        byte[] bytes = null;
        TokenStatus tokenStatus = null;
        String text = null;
        String s = null;
        TokenDetails details = null;
        int number = 0;
        // Ids may arrive in any order. A repeated id keeps the last value read, and a missing one
        // leaves its local at null or 0.
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 6: {
                    details = ParcelReader.readParcelable(parcel, header, TokenDetails.CREATOR);
                    continue;
                }
                case 5: {
                    s = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 4: {
                    tokenStatus = ParcelReader.readParcelable(parcel, header, TokenStatus.CREATOR);
                    continue;
                }
                case 3: {
                    number = ParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    bytes = ParcelReader.readByteArray(parcel, header);
                    continue;
                }
                case 1: {
                    text = ParcelReader.readString(parcel, header);
                    continue;
                }
                default: {
                    // Unknown ids are skipped instead of stopping the read, so known fields after
                    // them are still reached.
                    ParcelReader.skipField(parcel, header);
                    continue;
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field ids 1 through 6 in order.
        return new TokenData(text, bytes, number, tokenStatus, s, details);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return new TokenData[size];
    }
}
