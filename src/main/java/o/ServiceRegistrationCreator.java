/*
 * Rebuilds a ServiceRegistration from a Parcel by reading tagged fields up to the object's end
 * offset. Fields 1 to 4 fill an int, a RegistrationData and two binders. Absent fields keep their
 * defaults, and unknown ids are skipped.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceRegistrationCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Gives the end position of this object's data; fields past it are not read.
        int end = ParcelReader.readHeader(parcel);
        RegistrationData data = null;
        IBinder binder = null;
        IBinder binder1 = null;
        // Defaults for absent fields: the int becomes 1, and the data and both binders stay null.
        int value = 1;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    value = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The nested RegistrationData is decoded with its own CREATOR.
                    data = ParcelReader.readParcelable(parcel, header, RegistrationData.CREATOR);
                    break;
                case 3:
                    binder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    binder1 = ParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // The constructor takes the fields in the same order as their ids 1 to 4.
        return new ServiceRegistration(value, data, binder, binder1);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ServiceRegistration[size];
    }
}
