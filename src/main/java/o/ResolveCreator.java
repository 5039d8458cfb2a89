/*
 * Parcelable creator that rebuilds a ConnectionConfig from a field-tagged parcel. It reads the
 * object header to get the end offset, then loops over field headers. Each field id fills one of
 * six locals, and the result is built after the end check.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResolveCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ConnectionConfig[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Defaults if a field is absent: 0 for the count, null for the arrays and the config,
        // false for the flags.
        int count = 0;
        int[] firstArray = null;
        int[] secondArray = null;
        RootConfig rootConfig = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    rootConfig = ParcelReader.readParcelable(parcel, header, RootConfig.CREATOR);
                    break;
                case 2:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    firstArray = ParcelReader.readIntArray(parcel, header);
                    break;
                case 5:
                    count = ParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    secondArray = ParcelReader.readIntArray(parcel, header);
                    break;
                // Unknown ids are skipped, so a parcel with extra fields can still be read.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Called once the read position reaches the object's end offset.
        ParcelReader.checkEnd(parcel, end);
        // Argument order differs from field-id order: the count (id 5) comes between the two
        // arrays (ids 4 and 6).
        return new ConnectionConfig(rootConfig, firstFlag, secondFlag, firstArray, count, secondArray);
    }
}
