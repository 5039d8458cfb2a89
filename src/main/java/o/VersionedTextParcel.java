/*
 * Parcelable holding a text, a version number and an enabled flag. They are written inside a
 * length-prefixed object header as field 2 (a string), field 3 (an int) and field 4 (a boolean
 * stored as 1 or 0).
 */
package o;

import app.ParcelableBase;
import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;

public final class VersionedTextParcel extends ParcelableBase {
    public static final Parcelable.Creator<VersionedTextParcel> CREATOR = new VersionedTextParcelCreator();
    public boolean enabled;
    private String text;
    public int version;

    public VersionedTextParcel(String text, int version, boolean enabled) {
        this.text = text;
        this.version = version;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // object header: marker and a length placeholder patched at the end
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int dataPosition = parcel.dataPosition();
        ParcelWriter.writeString(parcel, 2, this.text, false);
        int version = this.version;
        // field header: size 4 in the upper half, field id in the lower half
        parcel.writeInt(262147);
        parcel.writeInt(version);
        int enabled = this.enabled ? 1 : 0;
        // 262148 is 4 × 65536 + 4, meaning field 4 with four bytes, which hold enabled as 1 or 0.
        // Likewise the version header 262147 is 4 × 65536 + 3, meaning field 3.
        parcel.writeInt(262148);
        parcel.writeInt(enabled);
        int endPosition = parcel.dataPosition();
        // Patches the placeholder with the body length, then restores the write position to the
        // end.
        parcel.setDataPosition(dataPosition - 4);
        parcel.writeInt(endPosition - dataPosition);
        parcel.setDataPosition(endPosition);
    }
}
