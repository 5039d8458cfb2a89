/*
 * Parcelable response holding one string, carried through ParcelHelper in writeToParcel and the
 * Parcel constructor, which RecoverTokenResponseCreator uses.
 */
package o;

import android.os.Parcel;

import hr.telleza.android.crypto.ac;

public final class RecoverTokenResponse implements ac {
    public String value;

    static {
        new RecoverTokenResponseCreator();
    }

    public RecoverTokenResponse(Parcel parcel) {
        this.value = (String) app.ParcelHelper.readObject(parcel);
    }

    public RecoverTokenResponse() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        app.ParcelHelper.writeObject(parcel, this.value);
    }

    @Override
    public final String toString() {
        return "RecoverTokenResponse";
    }

    @Override
    public final Object clone() {
        RecoverTokenResponse recoverTokenResponse = new RecoverTokenResponse();
        recoverTokenResponse.value = this.value;
        return recoverTokenResponse;
    }
}
