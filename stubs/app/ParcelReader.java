// Stand-in for Play services' binder parcel helpers as the app carried them (app.ParcelReader): a
// parcelable and a boolean are read as o.ParcelUtils reads them, and a transaction's arguments must be
// read to the end of the parcel.
package app;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    private ParcelReader() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return o.ParcelUtils.readParcelableFrom(parcel, creator);
    }

    public static boolean readBoolean(Parcel parcel) {
        return o.ParcelUtils.readBoolean(parcel);
    }

    public static void checkFullyRead(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
