/*
 * Carries one access token string through a Parcel. writeToParcel stores the field with
 * app.ParcelHelper and the Parcel constructor reads it back, so the two must stay in the same
 * order if fields are added.
 */
package o;

import android.os.Parcel;

import hr.telleza.android.model.ParcelableModel;

public final class AccessTokenResponse implements ParcelableModel {
    public String accessToken;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        // Returns only the class name, so the token value never appears in the string form.
        return "AccessTokenResponse";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        app.ParcelHelper.writeObject(parcel, this.accessToken);
    }

    @Override
    public final Object clone() {
        AccessTokenResponse accessTokenResponse = new AccessTokenResponse();
        accessTokenResponse.accessToken = this.accessToken;
        return accessTokenResponse;
    }

    public AccessTokenResponse() {
    }

    public AccessTokenResponse(Parcel parcel) {
        this.accessToken = (String) app.ParcelHelper.readObject(parcel);
    }

    static {
        new AccessTokenResponseCreator();
    }
}
