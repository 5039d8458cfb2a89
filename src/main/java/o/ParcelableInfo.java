/*
 * A Parcelable of three ints and an optional string array, with value equality over all four.
 * writeToParcel writes a header whose length is patched in afterwards, then a marker int before
 * each field.
 */
package o;

import app.ParcelableBase;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableInfo extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableInfo> CREATOR = new ParcelableInfoCreator();
    private int first;
    private String[] names;
    private int second;
    private int third;

    private ParcelableInfo() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelableInfo)) {
            return false;
        }
        ParcelableInfo other = (ParcelableInfo) obj;
        // Arrays.equals compares names element by element and treats two null arrays as equal.
        if (this.first == other.first && this.second == other.second && this.third == other.third && Arrays.equals(this.names, other.names)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the array's contents rather than its identity, which keeps hashCode consistent
        // with equals.
        return Arrays.hashCode(new Object[]{this.first, this.second, this.third, Integer.valueOf(Arrays.hashCode(this.names))});
    }

    ParcelableInfo(int first, int second, int third, String[] names) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.names = names;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Header with a length placeholder that is patched once all fields are written
        parcel.writeInt(-45243);
        // Placeholder for the byte length of everything written after it.
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        parcel.writeInt(262145);
        parcel.writeInt(this.first);
        parcel.writeInt(262146);
        parcel.writeInt(this.second);
        parcel.writeInt(262147);
        parcel.writeInt(this.third);
        // A null array writes nothing, not even its marker.
        if (this.names != null) {
            parcel.writeInt(-65531);
            parcel.writeInt(0);
            int arrayStart = parcel.dataPosition();
            parcel.writeStringArray(this.names);
            int arrayEnd = parcel.dataPosition();
            // Steps back over the 4-byte placeholder to fill in the array's length. For example,
            // arrayStart 100 and arrayEnd 132 store 32 at position 96, and writing then resumes at
            // 132.
            parcel.setDataPosition(arrayStart - 4);
            parcel.writeInt(arrayEnd - arrayStart);
            parcel.setDataPosition(arrayEnd);
        }
        int end = parcel.dataPosition();
        // Patches the header in the same way with the total size of all fields written after it.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
