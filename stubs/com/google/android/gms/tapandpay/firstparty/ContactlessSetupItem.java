// Stand-in for Google Pay's (TapAndPay) ContactlessSetupItem: one step of the contactless-payment
// setup, as two ints written as safe-parcel fields 1 and 2, which the project's
// app.ContactlessSetupItemCreator reads back.
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContactlessSetupItem implements Parcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ContactlessSetupItem> CREATOR = new app.ContactlessSetupItemCreator();

    private final int item;
    private final int status;

    public ContactlessSetupItem(int item, int status) {
        this.item = item;
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = common.ParcelWriter.beginHeader(parcel);
        common.ParcelWriter.writeInt(parcel, 1, item);
        common.ParcelWriter.writeInt(parcel, 2, status);
        common.ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
