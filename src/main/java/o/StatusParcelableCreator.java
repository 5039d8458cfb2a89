package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * Reads the status (field 1) that StatusParcelable.writeToParcel writes.
 */
final class StatusParcelableCreator implements Parcelable.Creator<StatusParcelable> {
    @Override
    public final StatusParcelable createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(header) == 1) {
                status = ParcelReader.readParcelable(parcel, header, Status.CREATOR);
            } else {
                ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new StatusParcelable(status);
    }

    @Override
    public final StatusParcelable[] newArray(int size) {
        return new StatusParcelable[size];
    }
}
