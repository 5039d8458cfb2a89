/*
 * Mutable int holder that data binding can observe and that can cross component boundaries either
 * as a Parcelable or as a Serializable. The parcel carries only the single int, which CREATOR
 * reads back.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class ParcelableInt extends androidx.databinding.BaseObservable implements Parcelable, Serializable {
    public static final Parcelable.Creator<ParcelableInt> CREATOR = new Parcelable.Creator<ParcelableInt>() {
        @Override
        public final ParcelableInt createFromParcel(Parcel parcel) {
            return new ParcelableInt(parcel.readInt());
        }

        @Override
        public final ParcelableInt[] newArray(int size) {
            return new ParcelableInt[size];
        }
    };
    /**
     * Public and writable directly; assignments here trigger no observer notification in this
     * class.
     */
    public int value;

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    public ParcelableInt(int value) {
        this.value = value;
    }

    /**
     * The no-argument constructor leaves the value at 0.
     */
    public ParcelableInt() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.value);
    }
}
