/*
 * Parcelable value holding a server session id, a device id and a wallet id. toString prints all
 * three, and writeToParcel writes them as string fields 1 to 3 inside a length-prefixed object
 * header that it builds itself.
 */
package o;

import app.ParcelableBase;
import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;

public final class PushProvisionSessionContext extends ParcelableBase {
    public static final Parcelable.Creator<PushProvisionSessionContext> CREATOR = new PushProvisionSessionContextCreator();
    private final String deviceId;
    private final String serverSessionId;
    private final String walletId;

    @Override
    public final String toString() {
        return String.format("PushProvisionSessionContext{serverSessionId=%s, deviceId=%s, walletId=%s}", this.serverSessionId, this.deviceId, this.walletId);
    }

    public PushProvisionSessionContext(String serverSessionId, String deviceId, String walletId) {
        this.serverSessionId = serverSessionId;
        this.deviceId = deviceId;
        this.walletId = walletId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // object header: marker and a length placeholder patched at the end
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // Start of the body; the length placeholder occupies the four bytes just before it.
        int dataPosition = parcel.dataPosition();
        ParcelWriter.writeString(parcel, 1, this.serverSessionId, false);
        ParcelWriter.writeString(parcel, 2, this.deviceId, false);
        ParcelWriter.writeString(parcel, 3, this.walletId, false);
        int endPosition = parcel.dataPosition();
        // Seeks back to the placeholder, stores the body length, then returns to the end so later
        // writes follow this object. For example, if the body runs from 8 to 48, the value 40 is
        // written at 4.
        parcel.setDataPosition(dataPosition - 4);
        parcel.writeInt(endPosition - dataPosition);
        parcel.setDataPosition(endPosition);
    }
}
