/*
 * Parcelable holding two booleans, with equality and hashing over both fields. It writes itself as
 * a header-framed record with the fields tagged 1 and 2, and CREATOR reads it back.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import common.ObjectHelper;
import common.ParcelWriter;

public final class BooleanPair extends ParcelableBase {
    public static final Parcelable.Creator<BooleanPair> CREATOR;
    private boolean first;
    private boolean second;

    private BooleanPair() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BooleanPair) {
            BooleanPair booleanPair = (BooleanPair) obj;
            if (ObjectHelper.equal(this.first, booleanPair.first) && ObjectHelper.equal(this.second, booleanPair.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ObjectHelper.hash(Boolean.valueOf(this.first), Boolean.valueOf(this.second));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header's start position is kept so finishHeader can close the record opened here
        // after both fields are written.
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeBoolean(parcel, 1, this.first);
        ParcelWriter.writeBoolean(parcel, 2, this.second);
        ParcelWriter.finishHeader(parcel, headerStart);
    }

    /**
     * Filled pairs come only from this package-private constructor; the private no-arg one leaves
     * both flags false.
     */
    BooleanPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }

    static {
        CREATOR = new BooleanPairCreator();
    }
}
