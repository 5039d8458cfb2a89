// Stand-in for Google Pay's (TapAndPay) RetrieveInAppPaymentCredentialResponse: the answer to a
// request for an in-app payment credential, as a safe parcel with field ids 2 to 7 (two texts, the
// credential bytes, two numbers, two more texts). No Google Pay wallet runs here, so none is ever
// sent; the type lets the project's reader (o.typedValueSerializer) rebuild one.
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;
import o.typedValueSerializer;

public final class RetrieveInAppPaymentCredentialResponse implements Parcelable {
    public static final Parcelable.Creator CREATOR = new typedValueSerializer();

    private final String field2;
    private final byte[] field3;
    private final int field4;
    private final int field5;
    private final String field6;
    private final String field7;

    public RetrieveInAppPaymentCredentialResponse(String field2, byte[] field3, int field4, int field5, String field6, String field7) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 2, field2, false);
        ParcelWriter.writeByteArray(parcel, 3, field3, false);
        ParcelWriter.writeInt(parcel, 4, field4);
        ParcelWriter.writeInt(parcel, 5, field5);
        ParcelWriter.writeString(parcel, 6, field6, false);
        ParcelWriter.writeString(parcel, 7, field7, false);
        ParcelWriter.finishHeader(parcel, start);
    }
}
