/*
 * Rebuilds a SamplingRequest from a field-tagged parcel. It reads the header to find where the
 * object ends, then loops over tagged fields, storing each known id in a local and skipping
 * unknown ones. Finally it builds the request from those locals.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class JsonValueAccessorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        // These defaults stand for any field absent from the parcel. For example, a parcel holding
        // only field 2 = 100 yields enabled true, interval 100, threshold 0, expiration
        // Long.MAX_VALUE and maxUpdates Integer.MAX_VALUE.
        boolean enabled = true;
        long intervalMillis = 50;
        long expirationTime = Long.MAX_VALUE;
        float threshold = 0.0f;
        int maxUpdates = Integer.MAX_VALUE;
        // Each pass consumes one field header and its value, so the position advances until it
        // reaches end.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    enabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    intervalMillis = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    threshold = ParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    expirationTime = ParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    maxUpdates = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets parcels that carry extra fields still be read.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SamplingRequest(enabled, intervalMillis, threshold, expirationTime, maxUpdates);
    }

    @Override
    public final Object[] newArray(int i) {
        // Sized for SamplingRequest, the type createFromParcel builds.
        return new SamplingRequest[i];
    }
}
