/*
 * Parcelable that pairs an int with a SignInPayload, written in the header-framed format that
 * SetterHolderCreator reads back.
 */
package o;

import common.ParcelWriter;
import app.ParcelableBase;
import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;

public final class SetterHolder extends ParcelableBase {
    public static final Parcelable.Creator<SetterHolder> CREATOR = new SetterHolderCreator();
    final int id;
    final SignInPayload setter;

    SetterHolder(int i, SignInPayload signInPayload) {
        this.id = i;
        this.setter = signInPayload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel);
        // Field ids 1 and 2 have to match the cases in SetterHolderCreator.
        ParcelWriter.writeInt(parcel, 1, this.id);
        ParcelWriter.writeParcelable(parcel, 2, this.setter, i, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
