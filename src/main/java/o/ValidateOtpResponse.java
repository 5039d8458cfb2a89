/*
 * Carries one Boolean validity flag through a Parcel. writeToParcel stores it with
 * app.ParcelHelper, and the Parcel constructor reads it back and casts it to Boolean.
 */
package o;

import android.os.Parcel;

import hr.telleza.android.model.ParcelableModel;

public final class ValidateOtpResponse implements ParcelableModel {
    /**
     * Boxed, so it can be null, and unboxing it without a check throws.
     */
    public Boolean valid;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ValidateOtpResponse";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        app.ParcelHelper.writeObject(parcel, this.valid);
    }

    @Override
    public final Object clone() {
        ValidateOtpResponse validateOtpResponse = new ValidateOtpResponse();
        validateOtpResponse.valid = this.valid;
        return validateOtpResponse;
    }

    public ValidateOtpResponse() {
    }

    public ValidateOtpResponse(Parcel parcel) {
        this.valid = (Boolean) app.ParcelHelper.readObject(parcel);
    }

    static {
        new ValidateOtpResponseCreator();
    }
}
