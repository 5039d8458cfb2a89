/*
 * Holds three ints and an optional string array, and writes them as tagged parcel fields 1, 2, 3
 * and 5 inside one object header; the creator in CREATOR builds it back from a parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;

/**
 * Three ints (fields 1-3) and a string array (field 5), as ParcelRecordCreator reads them.
 */
public final class ParcelRecord implements Parcelable {
    public static final Parcelable.Creator<ParcelRecord> CREATOR = new ParcelRecordCreator();

    final int first;
    final int second;
    final int third;
    final String[] strings;

    public ParcelRecord(int first, int second, int third, String[] strings) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.strings = strings;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, first);
        ParcelWriter.writeInt(parcel, 2, second);
        ParcelWriter.writeInt(parcel, 3, third);
        // A null array writes no field 5 at all, so a reader that finds no field 5 keeps its
        // default.
        if (strings != null) {
            // The high 16 bits set to 0xFFFF tell ParcelReader.readSize to read the field's size
            // from the next int, which is written as 0 here; finishHeader is then given the
            // position just after that int.
            parcel.writeInt(5 | 0xFFFF0000);
            parcel.writeInt(0);
            int arrayStart = parcel.dataPosition();
            parcel.writeStringArray(strings);
            ParcelWriter.finishHeader(parcel, arrayStart);
        }
        ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
