// Stand-in for Google Play services' StreetViewPanoramaOptions: the options a Street View panorama
// is inflated with. No panorama engine runs here, so it carries none; it names the type the panorama
// delegates take and goes into a parcel as an empty safe-parcel object.
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;

public final class StreetViewPanoramaOptions implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishHeader(parcel, ParcelWriter.beginHeader(parcel));
    }
}
