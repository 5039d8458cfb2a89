// Stand-in for Google Play services' fused-location LocationResult: the list of locations of one
// update, oldest first. Written as safe-parcel field 1 (a typed list), which the project's
// o._renameUsing creator reads back. Member names are those the project's callers use.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

public final class LocationResult implements Parcelable {
    /** The empty list a result starts from when the parcel holds none. */
    public static final List<Location> write = Collections.emptyList();
    public static final Parcelable.Creator<LocationResult> CREATOR = new o._renameUsing();

    /** The locations, oldest first. */
    public final List<Location> RemoteActionCompatParcelizer;

    public LocationResult(List<Location> locations) {
        this.RemoteActionCompatParcelizer = locations;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = common.ParcelWriter.beginHeader(parcel);
        common.ParcelWriter.writeParcelableList(parcel, 1, RemoteActionCompatParcelizer, false);
        common.ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocationResult && RemoteActionCompatParcelizer.equals(((LocationResult) other).RemoteActionCompatParcelizer);
    }

    @Override
    public int hashCode() {
        return RemoteActionCompatParcelizer.hashCode();
    }
}
