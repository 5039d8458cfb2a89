/*
 * Parcelable creator that rebuilds a PendingIntentRequest from a parcel. It reads a PendingIntent
 * with PendingIntentHolder's class loader, then an int in which any nonzero value means true.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

final class ShortBuilderCreator implements Parcelable.Creator {
    ShortBuilderCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        PendingIntent pendingIntent = (PendingIntent) parcel.readParcelable(PendingIntentHolder.class.getClassLoader());
        boolean flag = false;
        // The read order must match the writer: parcelable first, then the flag as an int.
        if (parcel.readInt() != 0) {
            flag = true;
        }
        return new PendingIntentRequest(pendingIntent, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PendingIntentHolder[size];
    }
}
