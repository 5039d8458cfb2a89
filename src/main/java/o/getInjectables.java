/*
 * Static forwarders to ParcelReader, which this class extends: each method hands its arguments
 * unchanged to one inherited ParcelReader method and returns that method's result, so callers can
 * use these names without an instance.
 */
package o;

import android.os.Parcel;

/**
 * ParcelReader under the short names some creators call it by.
 */
public final class getInjectables extends ParcelReader {
    /**
     * Private, so no instance is ever made; every member is static.
     */
    private getInjectables() {
    }

    public static int ZQ_(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static int ZJ_(Parcel parcel) {
        return readHeader(parcel);
    }

    /**
     * Takes a header int read earlier, not the parcel itself.
     */
    public static int IconCompatParcelizer(int header) {
        return getFieldId(header);
    }

    public static String Zv_(Parcel parcel, int header) {
        return createString(parcel, header);
    }

    public static byte[] Zs_(Parcel parcel, int header) {
        return createByteArray(parcel, header);
    }

    /**
     * The given creator's type T fixes the type of the returned object.
     */
    public static <T extends android.os.Parcelable> T Zu_(Parcel parcel, int header, android.os.Parcelable.Creator<T> creator) {
        return createParcelable(parcel, header, creator);
    }

    public static int ZL_(Parcel parcel, int header) {
        return readInt(parcel, header);
    }

    public static boolean ZC_(Parcel parcel, int header) {
        return readBoolean(parcel, header);
    }

    public static void ZP_(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    public static void ZB_(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }
}
