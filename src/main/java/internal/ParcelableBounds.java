/*
 * Holds four integer edges of a rectangle and writes them into a parcel as numbered fields,
 * between opening and closing a header.
 */
package internal;

import android.os.Parcel;
import android.os.Parcelable;

import common.BaseParcelable;
import common.ParcelWriter;

/**
 * Left, top, right and bottom, written as fields 2 to 5 (BoundsCreator reads them back).
 */
public final class ParcelableBounds extends BaseParcelable {
    public static final Parcelable.Creator CREATOR = new BoundsCreator();

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ParcelableBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The position beginHeader returns is handed to finishHeader once the last field is
        // written, so every field must be written between these two calls.
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, left);
        ParcelWriter.writeInt(parcel, 3, top);
        ParcelWriter.writeInt(parcel, 4, right);
        ParcelWriter.writeInt(parcel, 5, bottom);
        ParcelWriter.finishHeader(parcel, start);
    }
}
