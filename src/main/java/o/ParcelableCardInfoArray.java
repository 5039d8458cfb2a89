/*
 * Wraps a CardInfo array for Parcel transport. writeToParcel opens a header, writes the array as
 * field 2 with the caller's flags, then closes the header; CardInfoArrayCreator is the matching
 * CREATOR.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.CardInfo;

import app.ParcelableBase;
import common.ParcelWriter;

public final class ParcelableCardInfoArray extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableCardInfoArray> CREATOR = new CardInfoArrayCreator();
    final CardInfo[] cardInfos;

    public ParcelableCardInfoArray(CardInfo[] cardInfoArr) {
        this.cardInfos = cardInfoArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeParcelableArray(parcel, 2, this.cardInfos, i, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
