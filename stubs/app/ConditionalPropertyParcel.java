// Stand-in for Play services measurement's parcel of a conditional user property of a measurement call, under the name the app carried it as (not
// served). The app reads none of its fields, so it parcels none.
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConditionalPropertyParcel implements Parcelable {
    public static final Parcelable.Creator<ConditionalPropertyParcel> CREATOR = new Parcelable.Creator<ConditionalPropertyParcel>() {
        @Override
        public ConditionalPropertyParcel createFromParcel(Parcel parcel) {
            return new ConditionalPropertyParcel();
        }

        @Override
        public ConditionalPropertyParcel[] newArray(int size) {
            return new ConditionalPropertyParcel[size];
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
