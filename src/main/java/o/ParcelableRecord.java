/*
 * Immutable record of nine fields that writes itself to a Parcel in a tagged layout: each field
 * follows its own constant header int, and an outer header carries the total body length. The two
 * strings are written only when non-null, each with its own length. CREATOR rebuilds instances
 * from that layout.
 */
package o;

import common.BaseParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends BaseParcelable {

    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableRecordCreator();
    private final int id;
    private final int flags;
    private final int width;
    private final long offset;
    private final long length;
    private final String name;
    private final String tag;
    private final int priority;
    private final int mode;

    public ParcelableRecord(int id, int flags, int width, long offset, long length, String name, String tag, int priority, int mode) {
        this.id = id;
        this.flags = flags;
        this.width = width;
        this.offset = offset;
        this.length = length;
        this.name = name;
        this.tag = tag;
        this.priority = priority;
        this.mode = mode;
    }


    @Override
    public final void writeToParcel(Parcel parcel, int writeFlags) {
        // object header; its length placeholder is patched at the end
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // start marks the first body byte; the zero written just before it, at start - 4, is the
        // slot overwritten at the end.
        int start = parcel.dataPosition();
        parcel.writeInt(262145);
        parcel.writeInt(this.id);
        parcel.writeInt(262146);
        parcel.writeInt(this.flags);
        parcel.writeInt(262147);
        parcel.writeInt(this.width);
        parcel.writeInt(524292);
        parcel.writeLong(this.offset);
        parcel.writeInt(524293);
        parcel.writeLong(this.length);
        // strings are written only when present, each with its own length
        if (this.name != null) {
            parcel.writeInt(-65530);
            parcel.writeInt(0);
            int nameStart = parcel.dataPosition();
            parcel.writeString(this.name);
            int nameEnd = parcel.dataPosition();
            // Seeking back four bytes overwrites the zero placeholder with the string's byte
            // length, then the position returns to the end so writing continues after the string.
            parcel.setDataPosition(nameStart - 4);
            parcel.writeInt(nameEnd - nameStart);
            parcel.setDataPosition(nameEnd);
        }
        if (this.tag != null) {
            parcel.writeInt(-65529);
            parcel.writeInt(0);
            int tagStart = parcel.dataPosition();
            parcel.writeString(this.tag);
            int tagEnd = parcel.dataPosition();
            parcel.setDataPosition(tagStart - 4);
            parcel.writeInt(tagEnd - tagStart);
            parcel.setDataPosition(tagEnd);
        }
        parcel.writeInt(262152);
        parcel.writeInt(this.priority);
        parcel.writeInt(262153);
        parcel.writeInt(this.mode);
        int end = parcel.dataPosition();
        // Example: if the outer placeholder sits at 4, start is 8 and end is 72, so 64 is written
        // at 4.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
