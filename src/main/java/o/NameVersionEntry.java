/*
 * Carries a named feature and its version across a Parcel in the safe-parcelable field layout that
 * common.ParcelWriter writes: a header, the name as field 1, the int version as field 2, the
 * effective version as field 3. Equality, hashing and text all go through getVersion, so two
 * entries match when their names agree and their effective versions agree, whichever field each
 * version came from.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;

/**
 * A named feature of a service with its version: the old int version (field 2) and the long
 * version (field 3), where -1 means the long version is not set and the int one counts.
 */
public final class NameVersionEntry implements Parcelable {
    public static final Parcelable.Creator<NameVersionEntry> CREATOR = new NameVersionEntryCreator();

    final String name;
    final int oldVersion;
    final long version;

    public NameVersionEntry(String name, int oldVersion, long version) {
        this.name = name;
        this.oldVersion = oldVersion;
        this.version = version;
    }

    public final String getName() {
        return name;
    }

    public final long getVersion() {
        // Example: ("x", 5, -1) gives 5, and ("x", 0, 7) gives 7, since the int version only
        // counts when the long one is -1.
        return version == -1L ? oldVersion : version;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof NameVersionEntry)) {
            return false;
        }
        NameVersionEntry that = (NameVersionEntry) other;
        // Comparing effective versions makes ("x", 5, -1) equal to ("x", 0, 5), even though their
        // stored fields differ.
        return Equality.areEqual(name, that.name) && getVersion() == that.getVersion();
    }

    @Override
    public final int hashCode() {
        // Hashes the same two values that equals compares, so equal entries always hash alike.
        return java.util.Arrays.hashCode(new Object[]{name, getVersion()});
    }

    @Override
    public final String toString() {
        return "name=" + name + ", version=" + getVersion();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 1, name, false);
        ParcelWriter.writeInt(parcel, 2, oldVersion);
        // Field 3 holds getVersion rather than the stored long, so an entry built with -1 writes
        // its int version here.
        ParcelWriter.writeLong(parcel, 3, getVersion());
        ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
