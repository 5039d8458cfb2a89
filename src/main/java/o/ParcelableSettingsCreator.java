/*
 * Rebuilds a ParcelableSettings from a parcel by reading tagged fields up to the end the object
 * header gives, choosing a ParcelReader method by each field's id.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads what ParcelableSettings.writeToParcel writes: id, enabled, flag, count, value as fields
 * 1-5, in any order. Missing fields keep 0 / false, unknown ids are skipped.
 */
public final class ParcelableSettingsCreator implements Parcelable.Creator<ParcelableSettings> {
    @Override
    public final ParcelableSettings createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int id = 0;
        boolean enabled = false;
        boolean flag = false;
        int count = 0;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // For example, the header 0x00040002 gives id 2 (header & 0xFFFF) and size 4 (the high
            // 16 bits), so it is read into enabled as a boolean.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    id = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Any nonzero int is true; a size other than 4 throws ParseException.
                    enabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    count = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    value = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipped by the size in its header, so the fields after it still line up.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails when the fields read overran the object's end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableSettings(id, enabled, flag, count, value);
    }

    @Override
    public final ParcelableSettings[] newArray(int size) {
        return new ParcelableSettings[size];
    }
}
