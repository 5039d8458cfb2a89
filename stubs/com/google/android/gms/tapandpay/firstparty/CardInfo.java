// Stand-in for Google Pay's (TapAndPay) CardInfo: one card in the wallet, by its billing card id and
// the name it is shown under.
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

public final class CardInfo implements Parcelable {
    public static final Parcelable.Creator<CardInfo> CREATOR = new Parcelable.Creator<CardInfo>() {
        @Override
        public CardInfo createFromParcel(Parcel parcel) {
            String billingCardId = parcel.readString();
            return new CardInfo(billingCardId, parcel.readString());
        }

        @Override
        public CardInfo[] newArray(int size) {
            return new CardInfo[size];
        }
    };

    private final String billingCardId;
    private final String displayName;

    public CardInfo(String billingCardId, String displayName) {
        this.billingCardId = billingCardId;
        this.displayName = displayName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(billingCardId);
        parcel.writeString(displayName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CardInfo && java.util.Objects.equals(billingCardId, ((CardInfo) other).billingCardId)
                && java.util.Objects.equals(displayName, ((CardInfo) other).displayName);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(billingCardId, displayName);
    }
}
