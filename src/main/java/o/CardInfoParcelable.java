/*
 * Holds card records, account info, two strings, a sparse string map and a byte array, and writes
 * them into a Parcel as numbered fields. writeToParcel opens a header, writes each value under ids
 * 2 through 7 in a fixed order, then closes the header with the value beginHeader returned.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.android.gms.tapandpay.firstparty.AccountInfo;
import com.google.android.gms.tapandpay.firstparty.CardInfo;

import common.BaseParcelable;
import common.ParcelWriter;

public final class CardInfoParcelable extends BaseParcelable {
    public static final Parcelable.Creator<CardInfoParcelable> CREATOR = new ProvisioningRequestCreator();
    final CardInfo[] cardInfos;
    final AccountInfo accountInfo;
    final String name;
    final String description;
    final SparseArray sparseStrings;
    final byte[] data;

    /**
     * Keeps the given references as they are, with no copying or null checks.
     */
    public CardInfoParcelable(CardInfo[] cardInfos, AccountInfo accountInfo, String name, String description,
                              SparseArray sparseStrings, byte[] data) {
        this.cardInfos = cardInfos;
        this.accountInfo = accountInfo;
        this.name = name;
        this.description = description;
        this.sparseStrings = sparseStrings;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The returned value must be passed to finishHeader after the last field, so every field
        // write stays between these two calls.
        int n2 = ParcelWriter.beginHeader(parcel);
        // The flags argument n is passed on to nested parcelable writes, and ids 2 to 7 identify
        // the fields.
        ParcelWriter.writeParcelableArray(parcel, 2, this.cardInfos, n, false);
        ParcelWriter.writeParcelable(parcel, 3, this.accountInfo, n, false);
        ParcelWriter.writeString(parcel, 4, this.name, false);
        ParcelWriter.writeString(parcel, 5, this.description, false);
        ParcelWriter.writeSparseStringArray(parcel, 6, this.sparseStrings, false);
        ParcelWriter.writeByteArray(parcel, 7, this.data, false);
        ParcelWriter.finishHeader(parcel, n2);
    }
}
