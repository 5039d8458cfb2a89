package common;

import android.os.Parcelable;

/**
 * Base of the values written field by field with ParcelWriter.
 */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
