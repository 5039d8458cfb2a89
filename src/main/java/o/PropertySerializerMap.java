/*
 * Parcelable value object holding four strings, two bitmaps, a pending intent and an int code.
 * Equality and hashing cover all eight fields, so instances built from the same values compare
 * equal and hash alike. writeToParcel writes a header, writes each field under its own number,
 * then goes back to patch in the byte length of what it wrote. Parcel readers get instances
 * through the static CREATOR, which is typed as a Parcelable.Creator for this class.
 */
package o;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PropertySerializerMap extends common.BaseParcelable {
    public static final Parcelable.Creator<PropertySerializerMap> CREATOR = new newWith();
    private String firstText;
    private String fourthText;
    private Bitmap firstImage;
    private PendingIntent pendingIntent;
    private Bitmap secondImage;
    private String secondText;
    private String thirdText;
    private int code;

    /**
     * The no-argument constructor is private, so other classes in the package must pass all eight
     * values to the constructor below.
     */
    private PropertySerializerMap() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertySerializerMap)) {
            return false;
        }
        PropertySerializerMap propertySerializerMap = (PropertySerializerMap) obj;
        // Each object field matches when both references are identical, which covers both being
        // null, or when this side is non-null and its equals accepts the other. The code is
        // compared first with ==, and && stops at the first mismatch.
        return (this.code == propertySerializerMap.code) && ((this.firstText == propertySerializerMap.firstText || (this.firstText != null && this.firstText.equals(propertySerializerMap.firstText))) && ((this.firstImage == propertySerializerMap.firstImage || (this.firstImage != null && this.firstImage.equals(propertySerializerMap.firstImage))) && ((this.secondText == propertySerializerMap.secondText || (this.secondText != null && this.secondText.equals(propertySerializerMap.secondText))) && ((this.thirdText == propertySerializerMap.thirdText || (this.thirdText != null && this.thirdText.equals(propertySerializerMap.thirdText))) && ((this.fourthText == propertySerializerMap.fourthText || (this.fourthText != null && this.fourthText.equals(propertySerializerMap.fourthText))) && ((this.secondImage == propertySerializerMap.secondImage || (this.secondImage != null && this.secondImage.equals(propertySerializerMap.secondImage))) && (this.pendingIntent == propertySerializerMap.pendingIntent || (this.pendingIntent != null && this.pendingIntent.equals(propertySerializerMap.pendingIntent)))))))));
    }

    @Override
    public final int hashCode() {
        // Hashes the same eight fields that equals compares, so equal instances get equal hashes.
        // The code is autoboxed to an Integer for the array.
        return Arrays.hashCode(new Object[]{this.code, this.firstText, this.firstImage, this.secondText, this.thirdText, this.fourthText, this.secondImage, this.pendingIntent});
    }

    /**
     * Arguments are stored as given, with no null checks; the bitmaps and pending intent are kept
     * by reference.
     */
    PropertySerializerMap(int code, String firstText, Bitmap firstImage, String secondText, String thirdText, String fourthText, Bitmap secondImage, PendingIntent pendingIntent) {
        this.code = code;
        this.firstText = firstText;
        this.firstImage = firstImage;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.secondImage = secondImage;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // object header; the length slot is filled in once all fields are written
        parcel.writeInt(-45243);
        // The zero reserves the length slot. start is taken right after it, so start - 4 later
        // points back at this slot.
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        // field 1 header (4-byte int) followed by its value
        parcel.writeInt(262145);
        // 262145 is 4 * 65536 + 1, which is the size 4 and field number 1 that the comment above
        // names.
        parcel.writeInt(this.code);
        // Fields 2 through 8 follow in number order. fourthText is written last as field 8 even
        // though it is declared before the bitmaps, and every call passes false as its last
        // argument.
        common.ParcelWriter.writeString(parcel, 2, this.firstText, false);
        common.ParcelWriter.writeParcelable(parcel, 3, this.firstImage, flags, false);
        common.ParcelWriter.writeString(parcel, 4, this.secondText, false);
        common.ParcelWriter.writeString(parcel, 5, this.thirdText, false);
        common.ParcelWriter.writeParcelable(parcel, 6, this.secondImage, flags, false);
        common.ParcelWriter.writeParcelable(parcel, 7, this.pendingIntent, flags, false);
        common.ParcelWriter.writeString(parcel, 8, this.fourthText, false);
        int end = parcel.dataPosition();
        // Back-patch example: with the header starting at position 0, start is 8. If the fields
        // end at 128, the value 120 is written at position 4.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        // Restores the position to the end, so anything written after this object is appended
        // rather than overwriting these fields.
        parcel.setDataPosition(end);
    }
}
