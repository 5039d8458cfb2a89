/*
 * Holds try and lockout counters plus a locked-out-until string, moved through a Parcel via
 * ParcelHelper and copied field by field in clone. The Parcel constructor reads the five fields in
 * the same order that writeToParcel writes them, and GetTryCounterInformationResponseCreator calls
 * that constructor when unparcelling.
 */
package o;

import android.os.Parcel;

import hr.telleza.android.crypto.ac;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class GetTryCounterInformationResponse implements ac {
    public Integer currentLockoutCounter;
    public Integer currentTryCounter;
    public String lockedOutUntil;
    public Integer maxLockoutTryCounter;
    public Integer maxTryCounter;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy'T'HH:mm:ss.SSSZZZZ", Locale.US);

    static {
        // Constructs a creator when the class loads; the instance is not stored.
        new GetTryCounterInformationResponseCreator();
    }

    /**
     * Parcel values are positional, so this read order must match writeToParcel exactly; a new
     * field has to go at the same spot in both.
     */
    public GetTryCounterInformationResponse(Parcel parcel) {
        this.currentTryCounter = (Integer) app.ParcelHelper.readObject(parcel);
        this.maxTryCounter = (Integer) app.ParcelHelper.readObject(parcel);
        this.currentLockoutCounter = (Integer) app.ParcelHelper.readObject(parcel);
        this.maxLockoutTryCounter = (Integer) app.ParcelHelper.readObject(parcel);
        this.lockedOutUntil = (String) app.ParcelHelper.readObject(parcel);
    }

    public GetTryCounterInformationResponse() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        app.ParcelHelper.writeObject(parcel, this.currentTryCounter);
        app.ParcelHelper.writeObject(parcel, this.maxTryCounter);
        app.ParcelHelper.writeObject(parcel, this.currentLockoutCounter);
        app.ParcelHelper.writeObject(parcel, this.maxLockoutTryCounter);
        app.ParcelHelper.writeObject(parcel, this.lockedOutUntil);
    }

    @Override
    public final String toString() {
        // Every field is included, and a null counter prints as "null".
        return new StringBuilder("GetTryCounterInformationResponse{currentTryCounter=").append(this.currentTryCounter).append(", maxTryCounter=").append(this.maxTryCounter).append(", currentLockoutCounter=").append(this.currentLockoutCounter).append(", maxLockoutTryCounter=").append(this.maxLockoutTryCounter).append(", lockedOutUntil=").append(this.lockedOutUntil).append('}').toString();
    }

    @Override
    protected final Object clone() {
        GetTryCounterInformationResponse getTryCounterInformationResponse = new GetTryCounterInformationResponse();
        getTryCounterInformationResponse.currentTryCounter = this.currentTryCounter;
        getTryCounterInformationResponse.maxTryCounter = this.maxTryCounter;
        getTryCounterInformationResponse.currentLockoutCounter = this.currentLockoutCounter;
        getTryCounterInformationResponse.maxLockoutTryCounter = this.maxLockoutTryCounter;
        getTryCounterInformationResponse.lockedOutUntil = this.lockedOutUntil;
        return getTryCounterInformationResponse;
    }
}
