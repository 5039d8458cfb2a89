/*
 * Reads a PushProvisionSessionContext out of a parcel by walking field headers until the end
 * position that the object header gives. It then builds the object from whichever of the three
 * strings were found.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PushProvisionSessionContext from the fields its writeToParcel writes: the server
 * session id, the device id and the wallet id as fields 1 to 3.
 */
public final class PushProvisionSessionContextCreator implements Parcelable.Creator<PushProvisionSessionContext> {
    @Override
    public final PushProvisionSessionContext createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel stays null and reaches the constructor as null.
        String serverSessionId = null;
        String deviceId = null;
        String walletId = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    serverSessionId = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    deviceId = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    walletId = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // An unknown field id is skipped rather than failing, so a parcel carrying
                    // extra fields still reads.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // After the loop, the read position is checked against end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new PushProvisionSessionContext(serverSessionId, deviceId, walletId);
    }

    @Override
    public final PushProvisionSessionContext[] newArray(int size) {
        return new PushProvisionSessionContext[size];
    }
}
