/*
 * Parcelable holding one boolean. It is written as field 1 inside a header block, and its equality
 * and hash come only from that boolean.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanParcel extends BaseParcelable {
    public static final Parcelable.Creator<BooleanParcel> CREATOR = new BooleanParcelCreator();
    private boolean value;

    /**
     * With no arguments the value keeps the boolean default of false.
     */
    private BooleanParcel() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BooleanParcel) {
            BooleanParcel booleanParcel = (BooleanParcel) obj;
            // Two instances are equal exactly when their stored booleans match.
            return ObjectHelper.equal(this.value, booleanParcel.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ObjectHelper.hash(this.value);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be handed to finishHeader after every field is written,
        // so the two calls bracket the fields.
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeBoolean(parcel, 1, this.value);
        ParcelWriter.finishHeader(parcel, headerStart);
    }

    BooleanParcel(boolean value) {
        this.value = value;
    }
}
