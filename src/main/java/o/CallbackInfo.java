/*
 * Carries a connection details bundle across a Parcel: writeToParcel puts it under field id 1
 * inside a header block, and CREATOR walks that block's fields back into a new instance.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a Play services connection hands back with its service binder (the third IGmsCallbacks
 * call): the connection's details as a bundle, under field id 1.
 */
public final class CallbackInfo implements Parcelable {
    public static final Parcelable.Creator<CallbackInfo> CREATOR = new Parcelable.Creator<CallbackInfo>() {
        @Override
        public CallbackInfo createFromParcel(Parcel parcel) {
            // The returned value is the position where the object's fields end, and the loop reads
            // field headers until the parcel reaches it.
            int end = ParcelReader.validateHeader(parcel);
            Bundle details = null;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                // Fields other than 1 are skipped, so extra fields do not break reading; if field
                // 1 is absent details stays null, and if it repeats the last one wins.
                if (ParcelReader.getFieldId(header) == 1) {
                    details = ParcelReader.readBundle(parcel, header);
                } else {
                    ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new CallbackInfo(details);
        }

        @Override
        public CallbackInfo[] newArray(int size) {
            return new CallbackInfo[size];
        }
    };

    final Bundle details;

    CallbackInfo(Bundle details) {
        this.details = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = common.ParcelWriter.beginHeader(parcel);
        common.ParcelWriter.writeBundle(parcel, 1, details, false);
        common.ParcelWriter.finishHeader(parcel, start);
    }
}
