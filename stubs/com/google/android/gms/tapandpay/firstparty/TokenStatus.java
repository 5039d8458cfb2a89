// Stand-in for Google Pay's (TapAndPay) TokenStatus: a wallet token, by its reference (issuer token
// id and token service provider), its state and whether it is the wallet's selected one, as a safe
// parcel with field ids 2 to 4.
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;
import o.TokenReference;
import o.TokenStatusCreator;

public final class TokenStatus implements Parcelable {
    public static final Parcelable.Creator<TokenStatus> CREATOR = new TokenStatusCreator();

    private final TokenReference tokenReference;
    private final int tokenState;
    private final boolean isSelected;

    public TokenStatus(TokenReference tokenReference, int tokenState, boolean isSelected) {
        this.tokenReference = tokenReference;
        this.tokenState = tokenState;
        this.isSelected = isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 2, tokenReference, flags, false);
        ParcelWriter.writeInt(parcel, 3, tokenState);
        ParcelWriter.writeBoolean(parcel, 4, isSelected);
        ParcelWriter.finishHeader(parcel, start);
    }
}
