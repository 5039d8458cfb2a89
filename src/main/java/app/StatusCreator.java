/*
 * Parcelable creator that rebuilds a Status from a field-tagged parcel. It reads the object header
 * to find where the object ends, reads each field by its id up to that point, and then builds the
 * Status from whatever it found.
 */
package app;

import o.ParcelReader;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Defaults for fields absent from the parcel: 0 for the int and null for the string,
        // pending intent and outcome.
        int i = 0;
        String str = null;
        PendingIntent pendingIntent = null;
        ConnectionOutcome outcome = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    str = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    outcome = ParcelReader.createParcelable(parcel, header, ConnectionOutcome.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped, so parcels that carry extra fields still
                    // decode.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new Status(i, str, pendingIntent, outcome);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Status[i];
    }
}
