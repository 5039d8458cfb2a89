/*
 * A Parcelable response that holds one string, written and read through app.ParcelHelper. clone
 * makes a new instance that shares the same string reference. toString returns a fixed label, not
 * the value.
 */
package o;

import android.os.Parcel;

import hr.telleza.android.crypto.ac;

public final class getFont implements ac {
    public String read;

    static {
        // Creates one BlinkOCRCharKey when the class loads; the instance is not kept.
        new BlinkOCRCharKey();
    }

    public getFont() {
    }

    /**
     * Reads the single object that writeToParcel writes, and casts it to String.
     */
    public getFont(Parcel parcel) {
        this.read = (String) app.ParcelHelper.readObject(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        app.ParcelHelper.writeObject(parcel, this.read);
    }

    @Override
    public final String toString() {
        return "ChangeMobilePinResponse";
    }

    @Override
    public final Object clone() {
        getFont copy = new getFont();
        copy.read = this.read;
        return copy;
    }
}
