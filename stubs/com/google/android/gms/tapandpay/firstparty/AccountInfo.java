// Stand-in for Google Pay's (TapAndPay) AccountInfo: the Google account a wallet belongs to, by its
// id and name.
package com.google.android.gms.tapandpay.firstparty;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountInfo implements Parcelable {
    public static final Parcelable.Creator<AccountInfo> CREATOR = new Parcelable.Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel parcel) {
            String accountId = parcel.readString();
            return new AccountInfo(accountId, parcel.readString());
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };

    private final String accountId;
    private final String accountName;

    public AccountInfo(String accountId, String accountName) {
        this.accountId = accountId;
        this.accountName = accountName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(accountId);
        parcel.writeString(accountName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccountInfo && java.util.Objects.equals(accountId, ((AccountInfo) other).accountId)
                && java.util.Objects.equals(accountName, ((AccountInfo) other).accountName);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(accountId, accountName);
    }
}
