/*
 * Holds the four string fields of a token activation response and carries them across Android
 * Parcels. writeToParcel writes token, activationCode, deviceId and signature in that order, and
 * the Parcel constructor reads them back in the same order, so both must change together or values
 * land in the wrong fields. clone builds a new instance and assigns the same field references.
 */
package core;

import android.os.Parcel;

import hr.telleza.android.model.ParcelableModel;
import o.ParcelObjects;

public final class ActivateTokenOnExistingMobileAppResponse implements ParcelableModel {
    public String activationCode;
    public String deviceId;
    public String signature;
    public String token;

    @Override
    public final Object clone() {
        ActivateTokenOnExistingMobileAppResponse cloneObject = new ActivateTokenOnExistingMobileAppResponse();
        cloneObject.token = this.token;
        cloneObject.activationCode = this.activationCode;
        cloneObject.deviceId = this.deviceId;
        cloneObject.signature = this.signature;
        return cloneObject;
    }

    @Override
    public final int describeContents() {
        // Zero means no special contents, such as file descriptors, are flagged for this parcel.
        return 0;
    }

    @Override
    public final String toString() {
        // Returns only the class name, so no field values ever appear in the string.
        return "ActivateTokenOnExistingMobileAppResponse";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ParcelObjects.writeObject(out, this.token);
        ParcelObjects.writeObject(out, this.activationCode);
        ParcelObjects.writeObject(out, this.deviceId);
        ParcelObjects.writeObject(out, this.signature);
    }
    
    // Instantiates the parcel creator when the class is loaded.
    static {
        new ActivateTokenOnExistingMobileAppResponseCreator();
    }

    public ActivateTokenOnExistingMobileAppResponse(Parcel parcel) {
        this.token = (String)ParcelObjects.readObject(parcel);
        this.activationCode = (String)ParcelObjects.readObject(parcel);
        this.deviceId = (String)ParcelObjects.readObject(parcel);
        this.signature = (String)ParcelObjects.readObject(parcel);
    }
    
    /**
     * Leaves all four fields null; clone starts from this constructor.
     */
    public ActivateTokenOnExistingMobileAppResponse() {
    }

}
