/*
 * Carries an int array through a parcel: writeToParcel frames it as field 1, and CREATOR rebuilds
 * it.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;

/**
 * An int array (field 1), as IndexedStringListCreator reads it.
 */
public final class IntArrayParcel implements Parcelable {
    public static final Parcelable.Creator<IntArrayParcel> CREATOR = new IndexedStringListCreator();

    final int[] values;

    public IntArrayParcel(int[] values) {
        this.values = values;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position beginHeader returns goes back to finishHeader, so the two calls bracket the
        // field write.
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeIntArray(parcel, 1, values, false);
        ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
