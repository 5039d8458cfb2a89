// Stand-in for Play services measurement's parcel of a user attribute of a measurement call (UserAttributeParcel), under the name the app carried it as (not
// served). The app reads none of its fields, so it parcels none.
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class AttributeParcel implements Parcelable {
    public static final Parcelable.Creator<AttributeParcel> CREATOR = new Parcelable.Creator<AttributeParcel>() {
        @Override
        public AttributeParcel createFromParcel(Parcel parcel) {
            return new AttributeParcel();
        }

        @Override
        public AttributeParcel[] newArray(int size) {
            return new AttributeParcel[size];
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
