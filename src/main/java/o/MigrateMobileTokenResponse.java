/*
 * Parcelable response holding one string, written and read through ParcelHelper and copied by
 * clone.
 */
package o;

import android.os.Parcel;

import hr.telleza.android.crypto.ac;

public final class MigrateMobileTokenResponse implements ac {
    public String value;

    static {
        new BlinkOCREngineOptions();
    }

    /**
     * Reads the single value that writeToParcel writes.
     */
    public MigrateMobileTokenResponse(Parcel parcel) {
        this.value = (String) app.ParcelHelper.readObject(parcel);
    }

    public MigrateMobileTokenResponse() {}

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
        return "MigrateMobileTokenResponse";
    }

    @Override
    public final Object clone() {
        MigrateMobileTokenResponse migrateMobileTokenResponse = new MigrateMobileTokenResponse();
        migrateMobileTokenResponse.value = this.value;
        return migrateMobileTokenResponse;
    }
}
