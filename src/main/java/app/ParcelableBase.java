package app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the project's parcelable values. It holds no fields of its own: a subclass writes its
 * fields in writeToParcel and reads them back, after super, in its Parcel constructor.
 */
public abstract class ParcelableBase implements Parcelable {

    public ParcelableBase() {
    }

    public ParcelableBase(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    /** The name a response element is known under; each element type gives its own. */
    public String typeName() {
        return "ParcelableBase";
    }

    /** The element's type name, as the validate messages of its fields name it: {@link #typeName()}. */
    public String getTypeName() {
        return typeName();
    }

    /** Checks that the required fields were received; this base requires none. */
    public void validate() {
    }
}
