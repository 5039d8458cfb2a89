/*
 * Holds five values as a Parcelable record. The constructor fills final fields, writeToParcel
 * writes each value under its own field number between a header start and finish, and CREATOR
 * rebuilds a record from a parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import common.ParcelWriter;

/**
 * An amount with a text and two longs and a count, as AmountRecordCreator reads them (fields 1-5).
 */
public final class AmountRecord implements Parcelable {
    public static final Parcelable.Creator<AmountRecord> CREATOR = new AmountRecordCreator();

    final long firstLong;
    final BigDecimal amount;
    final String text;
    final long secondLong;
    final int count;

    public AmountRecord(long firstLong, BigDecimal amount, String text, long secondLong, int count) {
        this.firstLong = firstLong;
        this.amount = amount;
        this.text = text;
        this.secondLong = secondLong;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position beginHeader returns is handed to finishHeader at the end, so every field
        // write must stay between these two calls, under the numbers the creator reads.
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeLong(parcel, 1, firstLong);
        ParcelWriter.writeBigDecimal(parcel, 2, amount, false);
        ParcelWriter.writeString(parcel, 3, text, false);
        ParcelWriter.writeLong(parcel, 4, secondLong);
        ParcelWriter.writeInt(parcel, 5, count);
        ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
