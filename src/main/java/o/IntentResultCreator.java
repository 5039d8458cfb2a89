/*
 * Rebuilds an IntentResult from a header-framed parcel by reading fields by id until the object's
 * end.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.IntentResult;

public final class IntentResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        int i = 0;
        int i2 = 0;
        // Fields may arrive in any order, and an id seen twice keeps its last value. Unknown ids
        // are skipped, so a parcel with only field 3 yields IntentResult(0, 0, intent).
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i2 = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    intent = ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Field 1 becomes the first constructor argument and field 2 the second, not the other way
        // round.
        return new IntentResult(i2, i, intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntentResult[i];
    }
}
