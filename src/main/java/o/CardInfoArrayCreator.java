/*
 * Rebuilds a ParcelableCardInfoArray from a parcel by walking the fields after its object header
 * and keeping only the card array.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.firstparty.CardInfo;

/**
 * Reads the cards (field 2) that ParcelableCardInfoArray.writeToParcel writes.
 */
final class CardInfoArrayCreator implements Parcelable.Creator<ParcelableCardInfoArray> {
    @Override
    public final ParcelableCardInfoArray createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        CardInfo[] cardInfos = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Field 2 holds the cards, each built by CardInfo.CREATOR; any other id is skipped,
            // and without field 2 the array stays null.
            if (ParcelReader.getFieldId(header) == 2) {
                cardInfos = ParcelReader.createTypedArray(parcel, header, CardInfo.CREATOR);
            } else {
                ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableCardInfoArray(cardInfos);
    }

    /**
     * Sized for the platform's array requests; its elements start as null.
     */
    @Override
    public final ParcelableCardInfoArray[] newArray(int size) {
        return new ParcelableCardInfoArray[size];
    }
}
