package core;

import android.os.Parcel;

import hr.telleza.android.model.CloneableParcelable;

public final class ActivateTokenOnExistingMobileAppResponse implements CloneableParcelable {
    public String activationCode;
    public String deviceId;
    public String signature;
    public String token;

    @Override
    public final Object clone() {
        // Copies references only, which is enough since String is immutable.
        ActivateTokenOnExistingMobileAppResponse cloneObject = new ActivateTokenOnExistingMobileAppResponse();
        cloneObject.token = this.token;
        cloneObject.activationCode = this.activationCode;
        cloneObject.deviceId = this.deviceId;
        cloneObject.signature = this.signature;
        return cloneObject;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        // Returns only the class name, so no field value appears.
        return "ActivateTokenOnExistingMobileAppResponse";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Field order here must match the Parcel constructor's read order. Changing one without
        // the other shifts values into the wrong fields.
        ParcelHelper.writeTaggedObject(out, this.token);
        ParcelHelper.writeTaggedObject(out, this.activationCode);
        ParcelHelper.writeTaggedObject(out, this.deviceId);
        ParcelHelper.writeTaggedObject(out, this.signature);
    }
    
    // Instantiates the parcel creator when the class is loaded.
    static {
        new ActivateTokenOnExistingMobileAppResponseCreator();
    }

    public ActivateTokenOnExistingMobileAppResponse(Parcel parcel) {
        // Reads in the order writeToParcel writes: token, activationCode, deviceId, signature.
        this.token = (String)ParcelHelper.readTaggedObject(parcel);
        this.activationCode = (String)ParcelHelper.readTaggedObject(parcel);
        this.deviceId = (String)ParcelHelper.readTaggedObject(parcel);
        this.signature = (String)ParcelHelper.readTaggedObject(parcel);
    }
    
    public ActivateTokenOnExistingMobileAppResponse() {
    }

}
