/*
 * Writes an array of contactless setup items into a parcel as field 1 of a header-framed block.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.ContactlessSetupItem;

import common.ParcelWriter;

/**
 * The steps of the contactless-payment setup (field 1), as DynamicContentsCreator reads them.
 */
public final class ContactlessSetupItemArray implements Parcelable {
    public static final Parcelable.Creator<ContactlessSetupItemArray> CREATOR = new DynamicContentsCreator();

    final ContactlessSetupItem[] items;

    public ContactlessSetupItemArray(ContactlessSetupItem[] items) {
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position is what finishHeader needs to close the block, so every
        // field write must sit between these two calls.
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeParcelableArray(parcel, 1, items, flags, false);
        ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
