/*
 * Parcelable record of two int codes, a byte payload, two strings, a UserAddress and an enabled
 * flag. The public constructor stores everything as given, and the getters return the stored
 * values. writeToParcel writes the values under field numbers 2 through 8 inside a length-prefixed
 * block. PropertySerializerMapSingle is installed as CREATOR and decodes the same numbers back
 * into a new instance.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.tapandpay.issuer.UserAddress;

import common.BaseParcelable;
import common.ParcelWriter;

public final class PropertySerializerMapDouble extends BaseParcelable {
    public static final Parcelable.Creator<PropertySerializerMapDouble> CREATOR = new PropertySerializerMapSingle();
    private UserAddress address;
    private int secondCode;
    private boolean enabled;
    private int firstCode;
    private byte[] payload;
    private String firstText;
    private String secondText;

    public static final class Builder {
        public UserAddress address;
        public boolean enabled;
        public int firstCode;
        public int secondCode;
        public byte[] payload;
        public String firstText;
        public String secondText;
    }

    public PropertySerializerMapDouble(int firstCode, int secondCode, byte[] payload, String firstText, String secondText, UserAddress address, boolean enabled) {
        this.firstCode = firstCode;
        this.secondCode = secondCode;
        this.payload = payload;
        this.firstText = firstText;
        this.secondText = secondText;
        this.address = address;
        this.enabled = enabled;
    }

    public int getFirstCode() {
        return firstCode;
    }

    public int getSecondCode() {
        return secondCode;
    }

    /**
     * Returns the stored array itself, so changes the caller makes show up in this object and in
     * later parcels.
     */
    public byte[] getPayload() {
        return payload;
    }

    public String getFirstText() {
        return firstText;
    }

    public String getSecondText() {
        return secondText;
    }

    public UserAddress getAddress() {
        return address;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // object header; the length slot is filled in once all fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        // fields 2 and 3: 4-byte int headers followed by their values
        parcel.writeInt(262146);
        parcel.writeInt(this.firstCode);
        parcel.writeInt(262147);
        parcel.writeInt(this.secondCode);
        ParcelWriter.writeByteArray(parcel, 4, this.payload, false);
        ParcelWriter.writeString(parcel, 5, this.firstText, false);
        ParcelWriter.writeString(parcel, 6, this.secondText, false);
        ParcelWriter.writeParcelable(parcel, 7, this.address, flags, false);
        // field 8: boolean stored as a 4-byte int
        parcel.writeInt(262152);
        parcel.writeInt(this.enabled ? 1 : 0);
        int end = parcel.dataPosition();
        // Same back-patch as in PropertySerializerMap: the slot at start - 4 receives end - start,
        // then the position returns to end.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
