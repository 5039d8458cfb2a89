package o;

import android.os.Parcel;

/**
 * Single values of the token responses, written with their type tag so that null and boxed numbers
 * come back as written.
 */
public final class ParcelValues {
    private static final ClassLoader LOADER = ParcelValues.class.getClassLoader();

    private ParcelValues() {
    }

    public static void writeValue(Parcel parcel, Object value) {
        parcel.writeValue(value);
    }

    public static Object readValue(Parcel parcel) {
        return parcel.readValue(LOADER);
    }
}
