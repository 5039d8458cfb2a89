// Stand-in for Play services' maps parcel creator of a street view orientation (carried under
// this name): reads app.TiltBearing back from safe-parcel fields 2 (tilt) and 3 (bearing).
package app;

import android.os.Parcel;
import android.os.Parcelable;

import o.ParcelReader;

public final class TiltBearingCreator implements Parcelable.Creator<TiltBearing> {
    @Override
    public TiltBearing createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        float tilt = 0f;
        float bearing = 0f;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    tilt = ParcelReader.readFloat(parcel, header);
                    break;
                case 3:
                    bearing = ParcelReader.readFloat(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new TiltBearing(tilt, bearing);
    }

    @Override
    public TiltBearing[] newArray(int size) {
        return new TiltBearing[size];
    }
}
