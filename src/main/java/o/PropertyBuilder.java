/*
 * Carries three boolean flags through a Parcel: writeToParcel frames them in a ParcelWriter object
 * header, and CREATOR rebuilds an instance from that data.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;

/**
 * Three flags (fields 2-4), as PropertyBuilderCreator reads them.
 */
public final class PropertyBuilder implements Parcelable {
    public static final Parcelable.Creator<PropertyBuilder> CREATOR = new PropertyBuilderCreator();

    final boolean first;
    final boolean second;
    final boolean third;

    public PropertyBuilder(boolean first, boolean second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishHeader is given this start position to close the header, so each field write must
        // stay between the two calls.
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeBoolean(parcel, 2, first);
        ParcelWriter.writeBoolean(parcel, 3, second);
        ParcelWriter.writeBoolean(parcel, 4, third);
        ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
