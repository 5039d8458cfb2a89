/*
 * Holds two flags and three ints, and writes them as tagged fields 2 to 6 inside one object
 * header; ParcelableOptionsCreator reads them back.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;

/**
 * Two flags and three ints (fields 2-6), as ParcelableOptionsCreator reads them.
 */
public final class ParcelableOptions implements Parcelable {
    public static final Parcelable.Creator<ParcelableOptions> CREATOR = new ParcelableOptionsCreator();

    final boolean firstFlag;
    final int firstValue;
    final int secondValue;
    final int thirdValue;
    final boolean secondFlag;

    public ParcelableOptions(boolean firstFlag, int firstValue, int secondValue, int thirdValue, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.secondFlag = secondFlag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position beginHeader returns goes to finishHeader after the last field, so every
        // field must be written between those two calls.
        int start = ParcelWriter.beginHeader(parcel);
        // The ids start at 2, so no field 1 is written. Each boolean goes out as a 4-byte field,
        // the size ParcelReader.readBoolean checks for.
        ParcelWriter.writeBoolean(parcel, 2, firstFlag);
        ParcelWriter.writeInt(parcel, 3, firstValue);
        ParcelWriter.writeInt(parcel, 4, secondValue);
        ParcelWriter.writeInt(parcel, 5, thirdValue);
        ParcelWriter.writeBoolean(parcel, 6, secondFlag);
        ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
