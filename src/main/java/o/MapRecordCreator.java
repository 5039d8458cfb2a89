/*
 * Rebuilds a MapRecord from a Parcel that holds a header-bounded run of tagged fields. The field
 * id in each tag picks which constructor argument the field fills. Unknown ids are skipped, so
 * fields can come in any order. Fields that are absent keep their defaults of null, 0 or false.
 */
package o;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.TokenStatus;

public final class MapRecordCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // The loop compares the read position against this value, so the value marks where this
        // object's data ends in the parcel.
        final int header = ParcelReader.readHeader(parcel);
        String string = null;
        String string2 = null;
        TokenStatus tokenStatus = null;
        String string3 = null;
        Uri uri = null;
        byte[] byteArray = null;
        MapEntry[] parcelableArray = null;
        int int1 = 0;
        int int2 = 0;
        boolean boolean1 = false;
        while (parcel.dataPosition() < header) {
            final int tag = ParcelReader.readTag(parcel);
            switch (ParcelReader.getFieldId(tag)) {
                default: {
                    // Skipping the unknown field's payload leaves the reader on the next tag, so
                    // the loop does not read that payload as a tag.
                    ParcelReader.skipUnknownField(parcel, tag);
                    break;
                }
                case 1: {
                    string = ParcelReader.readString(parcel, tag);
                    break;
                }
                case 2: {
                    string2 = ParcelReader.readString(parcel, tag);
                    break;
                }
                case 3: {
                    int1 = ParcelReader.readInt(parcel, tag);
                    break;
                }
                case 4: {
                    tokenStatus = ParcelReader.readParcelable(parcel, tag, TokenStatus.CREATOR);
                    break;
                }
                case 5: {
                    string3 = ParcelReader.readString(parcel, tag);
                    break;
                }
                case 6: {
                    uri = ParcelReader.readParcelable(parcel, tag, Uri.CREATOR);
                    break;
                }
                case 7: {
                    byteArray = ParcelReader.readByteArray(parcel, tag);
                    break;
                }
                case 8: {
                    parcelableArray = ParcelReader.readParcelableArray(parcel, tag, MapEntry.CREATOR);
                    break;
                }
                case 9: {
                    int2 = ParcelReader.readInt(parcel, tag);
                    break;
                }
                case 10: {
                    boolean1 = ParcelReader.readBoolean(parcel, tag);
                    break;
                }
            }
        }
        // Closes the header-bounded read with the same value that readHeader returned, before the
        // record is built.
        ParcelReader.checkHeaderEnd(parcel, header);
        // The argument order differs from the field ids: field 3's int comes third, ahead of field
        // 4's TokenStatus, and field 9's int comes just before the boolean.
        return new MapRecord(string, string2, int1, tokenStatus, string3, uri, byteArray, parcelableArray, int2, boolean1);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        // Returns an array of the requested length in which every slot is null.
        return new MapRecord[n];
    }
}
