/*
 * Holds a tilt and a bearing, which the constructor checks and normalises once. It provides
 * equality on their float bits, a hash and string form over both, and a two-float parcel layout. A
 * tilt outside [-90, 90] throws IllegalArgumentException.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TiltBearing extends ParcelableBase {
    public static final Parcelable.Creator<TiltBearing> CREATOR = new TiltBearingCreator();
    private float tilt;
    private float bearing;

    public static final class Builder {
        public float tilt;
        public float bearing;
    }

    public TiltBearing(float tilt, float bearing) {
        StringBuilder stringBuilder;
        boolean z = false;
        // NaN fails both comparisons, so it is rejected too.
        if (((double) tilt) >= -90.0d && ((double) tilt) <= 90.0d) {
            z = true;
        }
        // The message is built before the check, so it is assembled even for a valid tilt.
        String prefix = String.valueOf("Tilt needs to be between -90 and 90 inclusive: ");
        stringBuilder = new StringBuilder(prefix.length() + 27);
        stringBuilder.append(prefix);
        stringBuilder.append(tilt);
        if (!z) {
            throw new IllegalArgumentException(String.valueOf(stringBuilder.toString()));
        }
        // Adding 0.0f turns -0.0 into +0.0, which matters because equals compares bit patterns.
        this.tilt = tilt + 0.0f;
        // Normalise the bearing into [0, 360).
        float normalized = ((double) bearing) <= 0.0d ? (bearing % 360.0f) + 360.0f : bearing;
        // Examples: -90 gives -90 + 360 = 270; 0 gives 360, then 0; 725 skips the first step and
        // gives 5.
        this.bearing = normalized % 360.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TiltBearing)) {
            return false;
        }
        TiltBearing other = (TiltBearing) obj;
        // Bit comparison matches Float.hashCode, which hashCode reaches through boxing, so equal
        // objects hash equally.
        return Float.floatToIntBits(this.tilt) == Float.floatToIntBits(other.tilt) && Float.floatToIntBits(this.bearing) == Float.floatToIntBits(other.bearing);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.tilt), Float.valueOf(this.bearing)});
    }

    @Override
    public final String toString() {
        return common.ObjectHelper.toStringHelper(this).add("tilt", this.tilt).add("bearing", this.bearing).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Parcel parcel2 = parcel;
        float f = this.tilt;
        // Header with a length placeholder, patched once all fields are written.
        parcel2.writeInt(-45243);
        parcel2.writeInt(0);
        int start = parcel2.dataPosition();
        parcel2.writeInt(262146);
        parcel.writeFloat(f);
        f = this.bearing;
        parcel2.writeInt(262147);
        parcel.writeFloat(f);
        int end = parcel2.dataPosition();
        parcel2.setDataPosition(start - 4);
        parcel2.writeInt(end - start);
        parcel2.setDataPosition(end);
    }
}
