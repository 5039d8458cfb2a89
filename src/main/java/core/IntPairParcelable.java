/*
 * Carries two ints across a parcel: writeToParcel writes them as numbered fields inside a header
 * frame, and CREATOR, a ReadOnlyLookupMapCreator, reads that framed form back.
 */
package core;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;

/**
 * Two ints, parcelled as fields 1 and 2 in the header-framed form ReadOnlyLookupMapCreator reads.
 */
public final class IntPairParcelable implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ReadOnlyLookupMapCreator();

    public final int first;
    public final int second;

    public IntPairParcelable(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // finishHeader takes back the start position that beginHeader returns, so both field
        // writes must sit between the two calls.
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, first);
        ParcelWriter.writeInt(parcel, 2, second);
        ParcelWriter.finishHeader(parcel, start);
    }
}
