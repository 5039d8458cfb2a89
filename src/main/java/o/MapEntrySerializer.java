/*
 * Parcelable value made of an int result and a long time in milliseconds, as toString labels them,
 * and compared on both fields. writeToParcel stores them as fields 1 and 2 between beginHeader and
 * finishHeader, and CREATOR is an ObjectIdWriter.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import common.BaseSafeParcelable;
import common.ParcelWriter;

public final class MapEntrySerializer extends BaseSafeParcelable {
    public static final Parcelable.Creator<MapEntrySerializer> CREATOR = new ObjectIdWriter();
    final int RemoteActionCompatParcelizer;
    final long IconCompatParcelizer;

    public MapEntrySerializer(int i, long j) {
        this.RemoteActionCompatParcelizer = i;
        this.IconCompatParcelizer = j;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof MapEntrySerializer) {
            MapEntrySerializer mapEntrySerializer = (MapEntrySerializer) obj;
            // Two objects are equal only when both the result and the time match; an object of any
            // other class is never equal.
            if (this.RemoteActionCompatParcelizer == mapEntrySerializer.RemoteActionCompatParcelizer && this.IconCompatParcelizer == mapEntrySerializer.IconCompatParcelizer) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects always get the same
        // hash.
        return java.util.Objects.hash(this.RemoteActionCompatParcelizer, this.IconCompatParcelizer);
    }

    public final String toString() {
        // For example, result 0 and time 1500 print as MapEntrySerializer{result=0,
        // timeMillis=1500}.
        return getClass().getSimpleName() + "{result=" + this.RemoteActionCompatParcelizer + ", timeMillis=" + this.IconCompatParcelizer + "}";
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns the start position that finishHeader needs to close the header, so
        // both field writes must come between these two calls.
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.RemoteActionCompatParcelizer);
        ParcelWriter.writeLong(parcel, 2, this.IconCompatParcelizer);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
