/*
 * Holds a map's visible region as five final fields and writes them as one header-bracketed block
 * of tagged fields, which the shared CREATOR turns back into an instance.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import common.ParcelWriter;

/**
 * The part of a map on screen: its four corners and the bounds around them (fields 2-6), as
 * VisibleRegionCreator reads them.
 */
public final class VisibleRegionData implements Parcelable {
    public static final Parcelable.Creator<VisibleRegionData> CREATOR = new VisibleRegionCreator();

    public final LatLng nearLeft;
    public final LatLng nearRight;
    public final LatLng farLeft;
    public final LatLng farRight;
    public final LatLngBounds bounds;

    public VisibleRegionData(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight, LatLngBounds bounds) {
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.bounds = bounds;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start offset from beginHeader is kept so finishHeader can close the block begun
        // here; every field must be written between the two calls.
        int start = ParcelWriter.beginHeader(parcel);
        // Each id here must match a case in VisibleRegionCreator, or that field is not restored
        // when the parcel is read.
        ParcelWriter.writeParcelable(parcel, 2, nearLeft, flags, false);
        ParcelWriter.writeParcelable(parcel, 3, nearRight, flags, false);
        ParcelWriter.writeParcelable(parcel, 4, farLeft, flags, false);
        ParcelWriter.writeParcelable(parcel, 5, farRight, flags, false);
        ParcelWriter.writeParcelable(parcel, 6, bounds, flags, false);
        ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final int describeContents() {
        // None of the written fields carries a file descriptor, so no content flags are reported.
        return 0;
    }
}
