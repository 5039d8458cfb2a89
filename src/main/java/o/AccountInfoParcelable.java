/*
 * Wraps one AccountInfo for Parcel transport. writeToParcel opens a header, writes the account as
 * field 2 with the caller's flags, then closes the header so its length is filled in. The assigned
 * CREATOR reads it back.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.AccountInfo;

import app.ParcelableBase;
import common.ParcelWriter;

public final class AccountInfoParcelable extends ParcelableBase {
    public static final Parcelable.Creator<AccountInfoParcelable> CREATOR = new FilteredBeanPropertyWriterSingleView();
    final AccountInfo accountInfo;

    public AccountInfoParcelable(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 2, this.accountInfo, i, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
