// Stand-in for Google Play services' maps CameraPosition: where the camera looks (target), its zoom,
// tilt and bearing. Written as safe-parcel fields 2-5, which the project's app.CameraPositionCreator
// reads back. The zoom field carries the name the project's callers read it by.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CameraPosition implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<CameraPosition> CREATOR = new app.CameraPositionCreator();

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
