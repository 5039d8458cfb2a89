/*
 * Parcelable pair of an int code and an optional string label, with value equality and a
 * "code:label" text form. It writes itself in a field-tagged layout and fills in each length after
 * that part is written.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStringPair extends ParcelableBase {
    public static final Parcelable.Creator<IntStringPair> CREATOR = new IntStringPairCreator();
    public final int code;
    public final String label;

    public IntStringPair(int code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        String str;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntStringPair)) {
            return false;
        }
        IntStringPair intStringPair = (IntStringPair) obj;
        // Labels match when both are null or when they are equal as strings, so a null label never
        // causes a NullPointerException.
        if (intStringPair.code != this.code || ((str = intStringPair.label) != this.label && (str == null || !str.equals(this.label)))) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(this.code).append(":").append(this.label).toString();
    }

    // Safe-parcel layout: object header, int field 1, optional string field 2; each length is patched in afterwards.
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int value = this.code;
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // Position just after the zero written as a length placeholder; seeking back 4 bytes from
        // here later overwrites that placeholder.
        int start = parcel.dataPosition();
        parcel.writeInt(262145);
        parcel.writeInt(value);
        String str = this.label;
        if (str != null) {
            parcel.writeInt(-65534);
            parcel.writeInt(0);
            int labelStart = parcel.dataPosition();
            parcel.writeString(str);
            int labelEnd = parcel.dataPosition();
            parcel.setDataPosition(labelStart - 4);
            // Patches the label field's placeholder with the number of bytes its string took.
            parcel.writeInt(labelEnd - labelStart);
            parcel.setDataPosition(labelEnd);
        }
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    @Override
    public final int hashCode() {
        // Only the code feeds the hash, which stays consistent with equals because equal pairs
        // always share a code.
        return this.code;
    }
}
