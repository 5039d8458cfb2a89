package o;

import android.os.Parcel;

/**
 * The single-value parcel calls of the token models: the same tagged values as {@link ParcelValues}.
 */
public final class ParcelValueHelper {
    private ParcelValueHelper() {
    }

    public static void writeValue(Parcel parcel, Object value) {
        ParcelValues.writeValue(parcel, value);
    }

    public static Object readValue(Parcel parcel) {
        return ParcelValues.readValue(parcel);
    }
}
