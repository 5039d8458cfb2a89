// Stand-in for Google Play services' maps CameraPosition: where the camera looks (target), its zoom,
// tilt and bearing. Written as safe-parcel fields 2-5. The zoom field carries the name the
// project's callers read it by.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CameraPosition implements Parcelable {
    public static final Parcelable.Creator<CameraPosition> CREATOR = new Parcelable.Creator<CameraPosition>() {
        @Override
        public CameraPosition createFromParcel(Parcel parcel) {
            int end = o.ParcelReader.validateObjectHeader(parcel);
            LatLng target = null;
            float zoom = 0.0f;
            float tilt = 0.0f;
            float bearing = 0.0f;
            while (parcel.dataPosition() < end) {
                int header = o.ParcelReader.readHeader(parcel);
                switch (o.ParcelReader.getFieldId(header)) {
                    case 2:
                        target = o.ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                        break;
                    case 3:
                        zoom = o.ParcelReader.readFloat(parcel, header);
                        break;
                    case 4:
                        tilt = o.ParcelReader.readFloat(parcel, header);
                        break;
                    case 5:
                        bearing = o.ParcelReader.readFloat(parcel, header);
                        break;
                    default:
                        o.ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            o.ParcelReader.ensureAtEnd(parcel, end);
            return new CameraPosition(target, zoom, tilt, bearing);
        }

        @Override
        public CameraPosition[] newArray(int size) {
            return new CameraPosition[size];
        }
    };

    public final LatLng target;
    /** The zoom level. */
    public final float RemoteActionCompatParcelizer;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.RemoteActionCompatParcelizer = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = common.ParcelWriter.beginHeader(parcel);
        common.ParcelWriter.writeParcelable(parcel, 2, target, flags, false);
        common.ParcelWriter.writeFloat(parcel, 3, RemoteActionCompatParcelizer);
        common.ParcelWriter.writeFloat(parcel, 4, tilt);
        common.ParcelWriter.writeFloat(parcel, 5, bearing);
        common.ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
