// Stand-in for Play services location's parcel of a current-location request, under the name the app carried it as (not
// served). The app reads none of its fields, so it parcels none.
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationQuery implements Parcelable {
    public static final Parcelable.Creator<LocationQuery> CREATOR = new Parcelable.Creator<LocationQuery>() {
        @Override
        public LocationQuery createFromParcel(Parcel parcel) {
            return new LocationQuery();
        }

        @Override
        public LocationQuery[] newArray(int size) {
            return new LocationQuery[size];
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
