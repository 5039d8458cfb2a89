/*
 * Value object for four corner points and a LatLngBounds. It is compared, hashed and printed over
 * all five, and written to a parcel as nested parcelables with field ids 2 to 6 inside a
 * length-prefixed block.
 */
package app;

import common.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Arrays;

public final class ViewRegion extends ParcelableBase {
    public static final Parcelable.Creator<ViewRegion> CREATOR = new ViewRegionCreator();
    public final LatLngBounds latLngBounds;
    private LatLng farRight;
    private LatLng nearRight;
    private LatLng farLeft;
    private LatLng nearLeft;

    /**
     * No argument is checked here; equals calls equals on this object's fields, so it expects all
     * five to be non-null.
     */
    public ViewRegion(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight, LatLngBounds latLngBounds) {
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.latLngBounds = latLngBounds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewRegion)) {
            return false;
        }
        ViewRegion other = (ViewRegion) obj;
        // Any mismatch ends the chain early; the other object's fields are only passed as
        // arguments.
        return this.nearLeft.equals(other.nearLeft) && this.nearRight.equals(other.nearRight) && this.farLeft.equals(other.farLeft) && this.farRight.equals(other.farRight) && this.latLngBounds.equals(other.latLngBounds);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, so equal regions hash alike.
        return Arrays.hashCode(new Object[]{this.nearLeft, this.nearRight, this.farLeft, this.farRight, this.latLngBounds});
    }

    @Override
    public final String toString() {
        return common.ObjectHelper.toStringHelper(this).add("nearLeft", this.nearLeft).add("nearRight", this.nearRight).add("farLeft", this.farLeft).add("farRight", this.farRight).add("latLngBounds", this.latLngBounds).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Parcel parcel2 = parcel;
        // Header with a length placeholder, patched once all fields are written.
        parcel2.writeInt(-45243);
        parcel2.writeInt(0);
        int start = parcel2.dataPosition();
        // The flags i are passed on to each nested write.
        ParcelWriter.writeParcelable(parcel2, 2, this.nearLeft, i, false);
        ParcelWriter.writeParcelable(parcel2, 3, this.nearRight, i, false);
        ParcelWriter.writeParcelable(parcel2, 4, this.farLeft, i, false);
        ParcelWriter.writeParcelable(parcel2, 5, this.farRight, i, false);
        ParcelWriter.writeParcelable(parcel2, 6, this.latLngBounds, i, false);
        int end = parcel2.dataPosition();
        // Seeks to the length slot at start - 4 and writes the payload size, then returns to end;
        // for example, start 8 and end 208 gives 200.
        parcel2.setDataPosition(start - 4);
        parcel2.writeInt(end - start);
        parcel2.setDataPosition(end);
    }
}
