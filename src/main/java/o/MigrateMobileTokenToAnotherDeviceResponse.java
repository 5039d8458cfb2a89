/*
 * Parcelable response holding one string value; writeToParcel and the Parcel constructor move it
 * through ParcelHelper, and MigrateMobileTokenToAnotherDeviceResponseCreator calls that
 * constructor.
 */
package o;

import android.os.Parcel;

import hr.telleza.android.crypto.ac;

public final class MigrateMobileTokenToAnotherDeviceResponse implements ac {
    public String value;

    static {
        // Builds a creator when the class loads and does not keep it.
        new MigrateMobileTokenToAnotherDeviceResponseCreator();
    }

    public MigrateMobileTokenToAnotherDeviceResponse(Parcel parcel) {
        this.value = (String) app.ParcelHelper.readObject(parcel);
    }

    public MigrateMobileTokenToAnotherDeviceResponse() {}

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
        return "MigrateMobileTokenToAnotherDeviceResponse";
    }

    @Override
    public final Object clone() {
        MigrateMobileTokenToAnotherDeviceResponse migrateMobileTokenToAnotherDeviceResponse = new MigrateMobileTokenToAnotherDeviceResponse();
        migrateMobileTokenToAnotherDeviceResponse.value = this.value;
        return migrateMobileTokenToAnotherDeviceResponse;
    }
}
