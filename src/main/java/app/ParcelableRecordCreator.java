/*
 * Reads a ParcelableRecord from a parcel laid out as an object header followed by numbered fields:
 * each field's number selects the local variable it fills, and the record is built from all locals
 * at once when the object's end is reached. The order of fields in the parcel does not matter, and
 * a number that appears twice keeps its last value.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import o.ParcelReader;

/**
 * Rebuilds a ParcelableRecord from the numbered fields its writeToParcel writes (2 to 27, without
 * 17 and 20); a field that is absent keeps its zero value, and unknown fields are skipped.
 */
final class ParcelableRecordCreator implements Parcelable.Creator<ParcelableRecord> {
    @Override
    public ParcelableRecord createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops; the loop below reads until it
        // is reached.
        int end = ParcelReader.readObjectHeader(parcel);
        // Every local starts at its default, so a field the parcel lacks reaches the record as
        // null, 0 or false.
        String id = null, alternateId = null, label = null, source = null, tag = null, detail = null, note = null;
        String extra = null, category = null, scope = null, origin = null;
        long size = 0, limit = 0, offset = 0, deprecatedValue = 0, interval = 0, timestamp = 0;
        boolean enabled = false, active = false, restricted = false, primary = false;
        int level = 0;
        Boolean optionalFlag = null;
        List items = null;
        while (parcel.dataPosition() < end) {
            // Each field's header is read first; its field number picks the case, and the same
            // header is handed to the read or skip call.
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2: id = ParcelReader.readString(parcel, header); break;
                case 3: alternateId = ParcelReader.readString(parcel, header); break;
                case 4: label = ParcelReader.readString(parcel, header); break;
                case 5: source = ParcelReader.readString(parcel, header); break;
                case 6: size = ParcelReader.readLong(parcel, header); break;
                case 7: limit = ParcelReader.readLong(parcel, header); break;
                case 8: tag = ParcelReader.readString(parcel, header); break;
                case 9: enabled = ParcelReader.readBoolean(parcel, header); break;
                case 10: active = ParcelReader.readBoolean(parcel, header); break;
                case 11: offset = ParcelReader.readLong(parcel, header); break;
                case 12: detail = ParcelReader.readString(parcel, header); break;
                case 13: deprecatedValue = ParcelReader.readLong(parcel, header); break;
                case 14: interval = ParcelReader.readLong(parcel, header); break;
                case 15: level = ParcelReader.readInt(parcel, header); break;
                case 16: restricted = ParcelReader.readBoolean(parcel, header); break;
                case 18: primary = ParcelReader.readBoolean(parcel, header); break;
                case 19: note = ParcelReader.readString(parcel, header); break;
                case 21: {
                    // Field 21 is read as a nullable Integer so a null stays null rather than
                    // becoming false; any non-zero value gives true, e.g. 2 gives true and 0 gives
                    // false.
                    Integer flag = ParcelReader.readIntegerObject(parcel, header);
                    optionalFlag = flag == null ? null : flag.intValue() != 0;
                    break;
                }
                case 22: timestamp = ParcelReader.readLong(parcel, header); break;
                case 23: items = ParcelReader.readStringList(parcel, header); break;
                case 24: extra = ParcelReader.readString(parcel, header); break;
                case 25: category = ParcelReader.readString(parcel, header); break;
                case 26: scope = ParcelReader.readString(parcel, header); break;
                case 27: origin = ParcelReader.readString(parcel, header); break;
                // Numbers without a case, 17 and 20 among them, are skipped so the loop continues
                // at the next field's header.
                default: ParcelReader.skipField(parcel, header); break;
            }
        }
        // Reading must finish exactly at end before the record is built.
        ParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow ascending field numbers, which lines each case up with its
        // constructor position when a field is added or changed.
        return new ParcelableRecord(id, alternateId, label, source, size, limit, tag, enabled, active, offset, detail,
                deprecatedValue, interval, level, restricted, primary, note, optionalFlag, timestamp, items, extra,
                category, scope, origin);
    }

    @Override
    public ParcelableRecord[] newArray(int size) {
        return new ParcelableRecord[size];
    }
}
