// Stand-in for Google Play services' GoogleMapOptions: the options a map is inflated with. No map
// engine runs here, so it carries none; it names the type the map delegates take and goes into a
// parcel as an empty safe-parcel object.
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;

public final class GoogleMapOptions implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishHeader(parcel, ParcelWriter.beginHeader(parcel));
    }
}
