// Stand-in for Play services' creator of the location update request parcel (not served), under the
// name the app carried it as: it reads the fields LocationUpdateData writes (1 version, 2 request,
// 3 listener, 4 pending intent, 5 callback, 6 fused callback, 8 tag); unknown fields are skipped.
package app;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import o.ParcelReader;

final class LocationUpdateDataCreator implements Parcelable.Creator<LocationUpdateData> {
    @Override
    public LocationUpdateData createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        int version = 1;
        UpdateRequest request = null;
        IBinder listener = null;
        PendingIntent pendingIntent = null;
        IBinder callback = null;
        IBinder fusedCallback = null;
        String tag = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1: version = ParcelReader.readInt(parcel, header); break;
                case 2: request = ParcelReader.createParcelable(parcel, header, UpdateRequest.CREATOR); break;
                case 3: listener = ParcelReader.readBinder(parcel, header); break;
                case 4: pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR); break;
                case 5: callback = ParcelReader.readBinder(parcel, header); break;
                case 6: fusedCallback = ParcelReader.readBinder(parcel, header); break;
                case 8: tag = ParcelReader.readString(parcel, header); break;
                default: ParcelReader.skipField(parcel, header); break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new LocationUpdateData(version, request, listener, callback, pendingIntent, fusedCallback, tag);
    }

    @Override
    public LocationUpdateData[] newArray(int size) {
        return new LocationUpdateData[size];
    }
}
