/*
 * Rebuilds a CreatorCollector from a parcel in the id-tagged field format that ParcelReader reads.
 * The header gives an end offset, each field is read by its id until that offset, and the
 * collected values are then passed to the constructor.
 */
package o;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import o.CreatorCollector;

public final class CollectorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateHeader reads the object header and returns the parcel position where this
        // object's fields end.
        int end = ParcelReader.validateHeader(parcel);
        LocationRequestParams params = null;
        IBinder binder = null;
        IBinder binder2 = null;
        PendingIntent pendingIntent = null;
        IBinder binder3 = null;
        String str = null;
        // A field missing from the parcel keeps its default here: 0 for the int, null for the
        // rest.
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    value = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    params = ParcelReader.readParcelable(parcel, header, LocationRequestParams.CREATOR);
                    break;
                case 3:
                    binder = ParcelReader.readBinder(parcel, header);
                    break;
                case 4:
                    pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 5:
                    binder2 = ParcelReader.readBinder(parcel, header);
                    break;
                case 6:
                    binder3 = ParcelReader.readBinder(parcel, header);
                    break;
                // Id 7 has no target, so it is skipped like any unknown id and the loop can go on
                // to the next header.
                case 7:
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
                case 8:
                    str = ParcelReader.readString(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor order differs from the id order: the PendingIntent (id 4) comes after
        // the id 5 binder.
        return new CreatorCollector(value, params, binder, binder2, pendingIntent, binder3, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CreatorCollector[i];
    }
}
