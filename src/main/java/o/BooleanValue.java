/*
 * Wraps a mutable boolean that is both Parcelable and Serializable; in a Parcel it is written as
 * the int 1 for true and 0 for false, and CREATOR reads any value other than 1 back as false.
 */
package o;

import android.os.Parcel;
import model.BaseValue;
import android.os.Parcelable;

import java.io.Serializable;

public final class BooleanValue extends BaseValue implements Parcelable, Serializable {

    public static final Parcelable.Creator<BooleanValue> CREATOR = new Parcelable.Creator<BooleanValue>() {

        @Override // android.os.Parcelable.Creator
        public final BooleanValue createFromParcel(Parcel parcel) {
            return new BooleanValue(parcel.readInt() == 1);
        }

        @Override // android.os.Parcelable.Creator
        public final BooleanValue[] newArray(int i) {
            return new BooleanValue[i];
        }
    };
    public boolean value;


    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }


    public BooleanValue() {
    }


    public BooleanValue(boolean value) {
        this.value = value;
    }


    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.value ? 1 : 0);
    }
}
