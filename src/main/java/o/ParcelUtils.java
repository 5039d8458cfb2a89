package o;

import android.os.Parcel;

public final class ParcelUtils {
    private static final ClassLoader CLASS_LOADER = ParcelUtils.class.getClassLoader();

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(1);
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any nonzero int reads as true. Only 0 means false.
        return parcel.readInt() != 0;
    }

    private ParcelUtils() {
    }
}
