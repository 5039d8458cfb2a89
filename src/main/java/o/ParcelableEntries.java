/*
 * Carries an array of ParcelEntry objects and writes it to a parcel as one header-delimited object
 * whose field 1 is the array. ParcelableEntriesCreator reads it back.
 */
package o;

import common.BaseParcelable;
import common.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEntries extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableEntries> CREATOR = new ParcelableEntriesCreator();
    final ParcelEntry[] entries;

    public ParcelableEntries(ParcelEntry[] entries) {
        super();
        this.entries = entries;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The saved header position must be passed to finishHeader once all fields are written.
        int headerPosition = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeParcelableArray(parcel, 1, this.entries, flags, false);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
