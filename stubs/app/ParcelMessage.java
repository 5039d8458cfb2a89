// Stand-in for a Play-services safe-parcelable message (carried under this name): the text it
// carries, written to and read from a Parcel; ParcelMessageCreator rebuilds it.
package app;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelMessage implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelMessageCreator();

    public final String text;

    public ParcelMessage(String text) {
        this.text = text;
    }

    ParcelMessage(Parcel parcel) {
        this.text = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(text);
    }
}
