/*
 * Parcelable holder for a content type and a list of bytes, laid out the same way as
 * DownloadResponse. contentType is written through ParcelHelper and data through Parcel's list
 * methods, and the parcel constructor must read them in the order writeToParcel writes them.
 */
package o;

import app.ParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class DownloadPayload implements Parcelable {
    public String contentType;
    public ArrayList<Byte> data;

    public DownloadPayload() {}

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        ParcelHelper.writeObject(parcel, contentType);
        // A null list is replaced by an empty one on this object, so the parcel always carries a
        // list and the copy built from it always has non-null data.
        if (data == null) {
            data = new ArrayList();
        }
        parcel.writeList(data);
    }

    public DownloadPayload(Parcel parcel) {
        contentType = (String) ParcelHelper.readObject(parcel);
        data = new ArrayList();
        parcel.readList(data, Byte.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this static field to rebuild instances from a Parcel.
     */
    public static final Creator<DownloadPayload> CREATOR = new Creator<DownloadPayload>() {
        @Override
        public final DownloadPayload createFromParcel(Parcel parcel) {
            return new DownloadPayload(parcel);
        }

        @Override
        public final DownloadPayload[] newArray(int i) {
            return new DownloadPayload[i];
        }
    };
}
