// Stand-in for Google Play services' maps StreetViewPanoramaCamera: the zoom, tilt and bearing of a
// street view camera. Written as safe-parcel fields 2-4, which the project's app.PanoramaCameraCreator
// reads back.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class StreetViewPanoramaCamera implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<StreetViewPanoramaCamera> CREATOR = new app.PanoramaCameraCreator();

    public final float zoom;
    public final float tilt;
    public final float bearing;

    public StreetViewPanoramaCamera(float zoom, float tilt, float bearing) {
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = common.ParcelWriter.beginHeader(parcel);
        common.ParcelWriter.writeFloat(parcel, 2, zoom);
        common.ParcelWriter.writeFloat(parcel, 3, tilt);
        common.ParcelWriter.writeFloat(parcel, 4, bearing);
        common.ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
