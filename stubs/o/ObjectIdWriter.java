package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play services' generated parcel creator of the (result, time) pair MapEntrySerializer, under the
 * name the app carried it as: it reads back the fields that MapEntrySerializer writes (1 the result, 2 the time),
 * skipping any other field.
 */
public final class ObjectIdWriter implements Parcelable.Creator<MapEntrySerializer> {
    @Override
    public MapEntrySerializer createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int result = 0;
        long timeMillis = 0L;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    result = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    timeMillis = ParcelReader.readLong(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new MapEntrySerializer(result, timeMillis);
    }

    @Override
    public MapEntrySerializer[] newArray(int size) {
        return new MapEntrySerializer[size];
    }
}
