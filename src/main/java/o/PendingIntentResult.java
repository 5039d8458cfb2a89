/*
 * Abstract Parcelable that holds a PendingIntent and a flag.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class PendingIntentResult implements Parcelable {
    public static final Parcelable.Creator<PendingIntentResult> CREATOR = new PendingIntentResultCreator();

    abstract boolean getFlag();

    abstract PendingIntent getPendingIntent();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Written in plain sequence without field headers: the PendingIntent first, then the flag
        // as 1 or 0, so a reader has to take them back in that order.
        parcel.writeParcelable(getPendingIntent(), 0);
        parcel.writeInt(getFlag() ? 1 : 0);
    }
}
