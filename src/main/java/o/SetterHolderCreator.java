/*
 * Reads a SetterHolder from a header-framed parcel: field 1 is the int, and field 2 is a nested
 * SignInPayload built with its own CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class SetterHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        SignInPayload signInPayload = null;
        // Absent fields leave 0 and null, so a parcel with neither field yields SetterHolder(0,
        // null); other ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    signInPayload = ParcelReader.createParcelable(parcel, header, SignInPayload.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SetterHolder(i, signInPayload);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SetterHolder[i];
    }
}
