/*
 * Holds four values and moves them through a parcel as numbered fields. writeToParcel writes ids 1
 * to 4 inside an object header, and CREATOR reads fields until the header's end, whatever order
 * they come in. The ids in the two methods must match, since the reader knows each field only by
 * its id.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One location source's status inside a LocationAvailability: the wifi and cell status, and the
 * time of the reading.
 */
public final class LocationData implements Parcelable {
    public static final Parcelable.Creator<LocationData> CREATOR = new Parcelable.Creator<LocationData>() {
        @Override
        public LocationData createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            // These are the defaults for absent fields: both statuses 1 and both times -1. A
            // parcel without field 3, for example, yields elapsedRealtimeNs of -1.
            int wifiStatus = 1;
            int cellStatus = 1;
            long elapsedRealtimeNs = -1L;
            long systemTimeNs = -1L;
            // If an id is repeated, the later value overwrites the earlier one.
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                switch (ParcelReader.getFieldId(header)) {
                    case 1:
                        wifiStatus = ParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        cellStatus = ParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        elapsedRealtimeNs = ParcelReader.readLong(parcel, header);
                        break;
                    case 4:
                        systemTimeNs = ParcelReader.readLong(parcel, header);
                        break;
                    default:
                        // Skipping unknown ids lets a parcel with extra fields still be read.
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // This runs only after the loop, so the reader's final position is checked against
            // end.
            ParcelReader.ensureAtEnd(parcel, end);
            return new LocationData(wifiStatus, cellStatus, elapsedRealtimeNs, systemTimeNs);
        }

        @Override
        public LocationData[] newArray(int size) {
            return new LocationData[size];
        }
    };

    final int wifiStatus;
    final int cellStatus;
    final long elapsedRealtimeNs;
    final long systemTimeNs;

    LocationData(int wifiStatus, int cellStatus, long elapsedRealtimeNs, long systemTimeNs) {
        this.wifiStatus = wifiStatus;
        this.cellStatus = cellStatus;
        this.elapsedRealtimeNs = elapsedRealtimeNs;
        this.systemTimeNs = systemTimeNs;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // start is kept so that finishHeader can close the object after the last field.
        int start = common.ParcelWriter.beginHeader(parcel);
        common.ParcelWriter.writeInt(parcel, 1, wifiStatus);
        common.ParcelWriter.writeInt(parcel, 2, cellStatus);
        common.ParcelWriter.writeLong(parcel, 3, elapsedRealtimeNs);
        common.ParcelWriter.writeLong(parcel, 4, systemTimeNs);
        common.ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
