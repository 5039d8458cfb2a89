/*
 * Parcelable name and version pair. The version comes from two sources: a deprecated int and a
 * long, where a long of -1 means the int is used. Equality, hashing, toString and the parcel form
 * all use that resolved version. writeToParcel writes a tagged layout and patches length
 * placeholders after each variable-size part.
 */
package o;

import app.ParcelableBase;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class VersionedName extends ParcelableBase {
    public static final Parcelable.Creator<VersionedName> CREATOR = new VersionedNameCreator();
    private final String name;
    @Deprecated
    private final int intVersion;
    private final long longVersion;

    /**
     * Example: (name, 7, -1) reports 7, while (name, 7, 12) reports 12.
     */
    public final long getVersion() {
        long version = this.longVersion;
        return version == -1L ? this.intVersion : version;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof VersionedName) {
            VersionedName other = (VersionedName) obj;
            String name = this.name;
            // Names match when they are equal or both null. Only the resolved versions are
            // compared, so (a, 3, -1) equals (a, 3L).
            if ((name != null && name.equals(other.name)) || (this.name == null && other.name == null)) {
                if (this.getVersion() == other.getVersion()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same name and resolved version that equals compares, which keeps the two
        // consistent.
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(this.getVersion())});
    }

    @Override
    public final String toString() {
        common.ObjectHelper.ToStringHelper builder = common.ObjectHelper.toStringHelper(this);
        builder.add("name", this.name);
        builder.add("version", Long.valueOf(this.getVersion()));
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Object header; its length is patched in at the end.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // Start of the object body; its length slot is the 4 bytes just before this offset.
        int dataPosition = parcel.dataPosition();
        String str = this.name;
        // A null name writes no field 1 at all.
        if (str != null) {
            // Field 1 with a variable length that is patched in after writing.
            parcel.writeInt(-65535);
            parcel.writeInt(0);
            int nameStart = parcel.dataPosition();
            parcel.writeString(str);
            int nameEnd = parcel.dataPosition();
            // Goes back to the length slot just before the string, records the string's byte size,
            // then returns to the end.
            parcel.setDataPosition(nameStart - 4);
            parcel.writeInt(nameEnd - nameStart);
            parcel.setDataPosition(nameEnd);
        }
        // The raw int is written even when the long version is set, while field 3 carries the
        // resolved version.
        int intVersion = this.intVersion;
        // Field 2, 4 bytes.
        parcel.writeInt(262146);
        parcel.writeInt(intVersion);
        long version = this.getVersion();
        // Field 3, 8 bytes.
        parcel.writeInt(524291);
        parcel.writeLong(version);
        int end = parcel.dataPosition();
        // The object length counts only bytes after the body start, so it leaves out the two
        // header ints.
        parcel.setDataPosition(dataPosition - 4);
        parcel.writeInt(end - dataPosition);
        parcel.setDataPosition(end);
    }

    /**
     * An int version of -1 marks it unset; if the long is also -1, getVersion returns -1.
     */
    public VersionedName(String str, long j) {
        this.name = str;
        this.longVersion = j;
        this.intVersion = -1;
    }

    /**
     * Keeps both values; pass -1 as the long to make the int the reported version.
     */
    public VersionedName(String str, int i, long j) {
        this.name = str;
        this.intVersion = i;
        this.longVersion = j;
    }
}
