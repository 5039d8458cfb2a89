/*
 * Rebuilds a LocationAvailability from a Parcel of tagged fields. It reads field headers until the
 * object's end offset and dispatches on each field id. Ids that never appear keep the defaults set
 * before the loop. Unknown ids are skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationAvailability;

public final class LocationAvailabilityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's data ends; the loop stops
        // there.
        int end = ParcelReader.validateObjectHeader(parcel);
        long timeValue = 0L;
        LocationData[] entries = null;
        // Defaults used when a field is absent: status code 1000, both statuses 1, time 0, entries
        // null, flag false.
        int statusCode = 1000;
        int firstStatus = 1;
        int secondStatus = 1;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            // Ids 1 to 6 fill separate locals; the constructor then takes them in the order 4, 1,
            // 2, 3, 5, 6, not in id order.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    firstStatus = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondStatus = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    timeValue = ParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    statusCode = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    entries = ParcelReader.readTypedArray(parcel, header, LocationData.CREATOR);
                    break;
                case 6:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping an unknown field advances past its declared length, so later known
                    // fields are still read.
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Runs after the loop to compare the final read position with end.
        ParcelReader.checkEnd(parcel, end);
        return new LocationAvailability(statusCode, firstStatus, secondStatus, timeValue, entries, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        // Builds an array of the concrete LocationAvailability type for the size asked.
        return new LocationAvailability[size];
    }
}
