/*
 * Parcelable wrapper around one SerializerData, written as a single parcelable field with id 1
 * inside an object header.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class SerializerParcel extends common.BaseParcelable {
    public static final Parcelable.Creator<SerializerParcel> CREATOR = new SerializerParcelCreator();
    final SerializerData serializer;

    public SerializerParcel(SerializerData serializer) {
        this.serializer = serializer;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = common.ParcelWriter.beginHeader(parcel);
        // Passes the caller's write flags on to the nested parcelable.
        common.ParcelWriter.writeParcelable(parcel, 1, this.serializer, flags, false);
        common.ParcelWriter.finishHeader(parcel, headerStart);
    }
}
