package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a PendingIntentResult back in the order writeToParcel wrote it: the pending intent, then
 * the flag as an int.
 */
final class PendingIntentResultCreator implements Parcelable.Creator<PendingIntentResult> {

    @Override
    public PendingIntentResult createFromParcel(Parcel parcel) {
        PendingIntent pendingIntent = parcel.readParcelable(PendingIntent.class.getClassLoader());
        boolean flag = parcel.readInt() != 0;
        return new Value(pendingIntent, flag);
    }

    @Override
    public PendingIntentResult[] newArray(int size) {
        return new PendingIntentResult[size];
    }

    /** The result as read from a parcel. */
    static final class Value extends PendingIntentResult {
        private final PendingIntent pendingIntent;
        private final boolean flag;

        Value(PendingIntent pendingIntent, boolean flag) {
            this.pendingIntent = pendingIntent;
            this.flag = flag;
        }

        @Override
        boolean getFlag() {
            return flag;
        }

        @Override
        PendingIntent getPendingIntent() {
            return pendingIntent;
        }
    }
}
