// Stand-in for Google Play services' StreetViewPanoramaOptions: the options a Street View panorama
// is inflated with (camera, panorama id, position, radius, the five gesture/UI switches as bytes and
// the source). No panorama engine runs here; it carries the values and goes into a parcel as the
// safe-parcel fields 2-11 that o.StreetViewPanoramaOptionsCreator reads back.
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

import common.ParcelWriter;

/**
 * Keeps the panorama options in public fields, set directly or through the full constructor, where
 * Play services offers builder methods instead. The no-argument form leaves every byte switch at 0
 * rather than -1, and the camera, id, position, radius and source at null. A null radius leaves
 * field 5 out of the parcel.
 */
public final class StreetViewPanoramaOptions implements Parcelable {
    public StreetViewPanoramaCamera camera;
    public String panoramaId;
    public LatLng position;
    public Integer radius;
    public byte userNavigationEnabled;
    public byte zoomGesturesEnabled;
    public byte panningGesturesEnabled;
    public byte streetNamesEnabled;
    public byte useViewLifecycleInFragment;
    public o.ParcelableInt source;

    public StreetViewPanoramaOptions() {
    }

    public StreetViewPanoramaOptions(StreetViewPanoramaCamera camera, String panoramaId, LatLng position, Integer radius,
                                     byte userNavigationEnabled, byte zoomGesturesEnabled, byte panningGesturesEnabled,
                                     byte streetNamesEnabled, byte useViewLifecycleInFragment, o.ParcelableInt source) {
        this.camera = camera;
        this.panoramaId = panoramaId;
        this.position = position;
        this.radius = radius;
        this.userNavigationEnabled = userNavigationEnabled;
        this.zoomGesturesEnabled = zoomGesturesEnabled;
        this.panningGesturesEnabled = panningGesturesEnabled;
        this.streetNamesEnabled = streetNamesEnabled;
        this.useViewLifecycleInFragment = useViewLifecycleInFragment;
        this.source = source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 2, camera, flags, false);
        ParcelWriter.writeString(parcel, 3, panoramaId, false);
        ParcelWriter.writeParcelable(parcel, 4, position, flags, false);
        if (radius != null) {
            ParcelWriter.writeInt(parcel, 5, radius);
        }
        ParcelWriter.writeInt(parcel, 6, userNavigationEnabled);
        ParcelWriter.writeInt(parcel, 7, zoomGesturesEnabled);
        ParcelWriter.writeInt(parcel, 8, panningGesturesEnabled);
        ParcelWriter.writeInt(parcel, 9, streetNamesEnabled);
        ParcelWriter.writeInt(parcel, 10, useViewLifecycleInFragment);
        ParcelWriter.writeParcelable(parcel, 11, source, flags, false);
        ParcelWriter.finishHeader(parcel, start);
    }
}
