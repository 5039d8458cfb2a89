// Stand-in for Google Play services' GoogleMapOptions: the options a map is inflated with. No map
// engine runs here, so nothing reads them; it keeps the options it is built with and goes into a
// parcel as a safe-parcel object with the field ids app.MapOptionsCreator reads back.
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import common.ParcelWriter;

/**
 * Holds map options fixed at construction; unlike Play services, which sets them through builder
 * methods, it has no setters, so the no-argument form leaves every tri-state flag at -1, map type
 * and color scheme at 0 and the rest null. writeToParcel puts each tri-state byte out as an int,
 * so -1 stays -1, and uses ids 2 to 23 except 13 and 22, which must stay in step with
 * app.MapOptionsCreator. A null background color leaves field 20 out of the parcel altogether.
 */
public final class GoogleMapOptions implements Parcelable {
    public static final Parcelable.Creator<GoogleMapOptions> CREATOR = new app.MapOptionsCreator();

    // Tri-state flags: -1 unset, 0 false, 1 true.
    private byte zOrderOnTop = -1;
    private byte useViewLifecycleInFragment = -1;
    private int mapType;
    private CameraPosition camera;
    private byte zoomControlsEnabled = -1;
    private byte compassEnabled = -1;
    private byte scrollGesturesEnabled = -1;
    private byte zoomGesturesEnabled = -1;
    private byte tiltGesturesEnabled = -1;
    private byte rotateGesturesEnabled = -1;
    private byte liteMode = -1;
    private byte mapToolbarEnabled = -1;
    private byte ambientEnabled = -1;
    private Float minZoomPreference;
    private Float maxZoomPreference;
    private LatLngBounds latLngBoundsForCameraTarget;
    private byte scrollGesturesEnabledDuringRotateOrZoom = -1;
    private Integer backgroundColor;
    private String mapId;
    private int mapColorScheme;

    public GoogleMapOptions() {
    }

    public GoogleMapOptions(byte zOrderOnTop, byte useViewLifecycleInFragment, int mapType, CameraPosition camera,
            byte zoomControlsEnabled, byte compassEnabled, byte scrollGesturesEnabled, byte zoomGesturesEnabled,
            byte tiltGesturesEnabled, byte rotateGesturesEnabled, byte liteMode, byte mapToolbarEnabled,
            byte ambientEnabled, Float minZoomPreference, Float maxZoomPreference, LatLngBounds latLngBoundsForCameraTarget,
            byte scrollGesturesEnabledDuringRotateOrZoom, Integer backgroundColor, String mapId, int mapColorScheme) {
        this.zOrderOnTop = zOrderOnTop;
        this.useViewLifecycleInFragment = useViewLifecycleInFragment;
        this.mapType = mapType;
        this.camera = camera;
        this.zoomControlsEnabled = zoomControlsEnabled;
        this.compassEnabled = compassEnabled;
        this.scrollGesturesEnabled = scrollGesturesEnabled;
        this.zoomGesturesEnabled = zoomGesturesEnabled;
        this.tiltGesturesEnabled = tiltGesturesEnabled;
        this.rotateGesturesEnabled = rotateGesturesEnabled;
        this.liteMode = liteMode;
        this.mapToolbarEnabled = mapToolbarEnabled;
        this.ambientEnabled = ambientEnabled;
        this.minZoomPreference = minZoomPreference;
        this.maxZoomPreference = maxZoomPreference;
        this.latLngBoundsForCameraTarget = latLngBoundsForCameraTarget;
        this.scrollGesturesEnabledDuringRotateOrZoom = scrollGesturesEnabledDuringRotateOrZoom;
        this.backgroundColor = backgroundColor;
        this.mapId = mapId;
        this.mapColorScheme = mapColorScheme;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, zOrderOnTop);
        ParcelWriter.writeInt(parcel, 3, useViewLifecycleInFragment);
        ParcelWriter.writeInt(parcel, 4, mapType);
        ParcelWriter.writeParcelable(parcel, 5, camera, flags, false);
        ParcelWriter.writeInt(parcel, 6, zoomControlsEnabled);
        ParcelWriter.writeInt(parcel, 7, compassEnabled);
        ParcelWriter.writeInt(parcel, 8, scrollGesturesEnabled);
        ParcelWriter.writeInt(parcel, 9, zoomGesturesEnabled);
        ParcelWriter.writeInt(parcel, 10, tiltGesturesEnabled);
        ParcelWriter.writeInt(parcel, 11, rotateGesturesEnabled);
        ParcelWriter.writeInt(parcel, 12, liteMode);
        ParcelWriter.writeInt(parcel, 14, mapToolbarEnabled);
        ParcelWriter.writeInt(parcel, 15, ambientEnabled);
        ParcelWriter.writeFloatObject(parcel, 16, minZoomPreference, false);
        ParcelWriter.writeFloatObject(parcel, 17, maxZoomPreference, false);
        ParcelWriter.writeParcelable(parcel, 18, latLngBoundsForCameraTarget, flags, false);
        ParcelWriter.writeInt(parcel, 19, scrollGesturesEnabledDuringRotateOrZoom);
        if (backgroundColor != null) {
            ParcelWriter.writeInt(parcel, 20, backgroundColor);
        }
        ParcelWriter.writeString(parcel, 21, mapId, false);
        ParcelWriter.writeInt(parcel, 23, mapColorScheme);
        ParcelWriter.finishHeader(parcel, start);
    }
}
