// Stand-in for Google Play services' connection result (carried under this name): the status code
// of a connection attempt with its optional resolution intent and message, as safe-parcel fields 1-4.
package app;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import o.ParcelReader;

/**
 * This stub has no equals or hashCode, so two outcomes are equal only when they are the same
 * object, unlike Play services' ConnectionResult, which compares the status code, resolution and
 * message.
 */
public final class ConnectionOutcome implements Parcelable {
    public static final Parcelable.Creator<ConnectionOutcome> CREATOR = new Parcelable.Creator<ConnectionOutcome>() {
        @Override
        public ConnectionOutcome createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            int statusCode = 0;
            PendingIntent resolution = null;
            String message = null;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                switch (ParcelReader.getFieldId(header)) {
                    case 2:
                        statusCode = ParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        resolution = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                        break;
                    case 4:
                        message = ParcelReader.createString(parcel, header);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new ConnectionOutcome(statusCode, resolution, message);
        }

        @Override
        public ConnectionOutcome[] newArray(int size) {
            return new ConnectionOutcome[size];
        }
    };

    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    /** Whether the attempt carries an intent that resolves it. */
    public boolean hasResolution() {
        return statusCode != 0 && resolution != null;
    }

    public PendingIntent getResolution() {
        return resolution;
    }

    public int getErrorCode() {
        return statusCode;
    }

    public ConnectionOutcome(int statusCode, PendingIntent resolution, String message) {
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = common.ParcelWriter.beginHeader(parcel);
        common.ParcelWriter.writeInt(parcel, 1, 1);
        common.ParcelWriter.writeInt(parcel, 2, statusCode);
        common.ParcelWriter.writeParcelable(parcel, 3, resolution, flags, false);
        common.ParcelWriter.writeString(parcel, 4, message, false);
        common.ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
