// Stand-in for Google Play services' fused-location LocationAvailability: whether locations are
// currently available (status code below 1000), with the per-source entries. Written as
// safe-parcel fields 1-6, which the project's o.LocationAvailabilityCreator reads back.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps the six values exactly as given; the status code, first in the constructor, goes out as
 * parcel field 4, after cell status, wifi status and the time.
 */
public final class LocationAvailability implements Parcelable {
    public static final Parcelable.Creator<LocationAvailability> CREATOR = new o.LocationAvailabilityCreator();

    private final int statusCode;
    private final int cellStatus;
    private final int wifiStatus;
    private final long elapsedRealtimeNs;
    private final Parcelable[] entries;
    private final boolean bypass;

    public LocationAvailability(int statusCode, int cellStatus, int wifiStatus, long elapsedRealtimeNs, Parcelable[] entries, boolean bypass) {
        this.statusCode = statusCode;
        this.cellStatus = cellStatus;
        this.wifiStatus = wifiStatus;
        this.elapsedRealtimeNs = elapsedRealtimeNs;
        this.entries = entries;
        this.bypass = bypass;
    }

    public boolean isLocationAvailable() {
        return statusCode < 1000;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = common.ParcelWriter.beginHeader(parcel);
        common.ParcelWriter.writeInt(parcel, 1, cellStatus);
        common.ParcelWriter.writeInt(parcel, 2, wifiStatus);
        common.ParcelWriter.writeLong(parcel, 3, elapsedRealtimeNs);
        common.ParcelWriter.writeInt(parcel, 4, statusCode);
        common.ParcelWriter.writeParcelableArray(parcel, 5, entries, flags, false);
        common.ParcelWriter.writeBoolean(parcel, 6, bypass);
        common.ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
