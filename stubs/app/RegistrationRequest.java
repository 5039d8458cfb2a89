// Stand-in for Play services location's parcel of a registration request (code 59), under the name the app carried it as (not
// served). The app reads none of its fields, so it parcels none.
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class RegistrationRequest implements Parcelable {
    public static final Parcelable.Creator<RegistrationRequest> CREATOR = new Parcelable.Creator<RegistrationRequest>() {
        @Override
        public RegistrationRequest createFromParcel(Parcel parcel) {
            return new RegistrationRequest();
        }

        @Override
        public RegistrationRequest[] newArray(int size) {
            return new RegistrationRequest[size];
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
