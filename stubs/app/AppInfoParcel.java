// Stand-in for Play services measurement's parcel of the description of the app a measurement call is about (AppMetadata), under the name the app carried it as (not
// served). The app reads none of its fields, so it parcels none.
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppInfoParcel implements Parcelable {
    public static final Parcelable.Creator<AppInfoParcel> CREATOR = new Parcelable.Creator<AppInfoParcel>() {
        @Override
        public AppInfoParcel createFromParcel(Parcel parcel) {
            return new AppInfoParcel();
        }

        @Override
        public AppInfoParcel[] newArray(int size) {
            return new AppInfoParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
