/*
 * Rebuilds PendingIntentData from a Parcel laid out as tagged fields. The position returned by
 * validateHeader bounds the loop. Each field header is read, its id picks which local gets the
 * value, and ids outside 1 to 8 go to skipField. Fields absent from the parcel keep null or 0, and
 * ensureAtEnd runs once the loop reaches the end position.
 */
package o;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String firstText = null;
        Bitmap firstBitmap = null;
        String secondText = null;
        String thirdText = null;
        String fourthText = null;
        Bitmap secondBitmap = null;
        PendingIntent pendingIntent = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    intValue = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstText = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    // Bitmap.CREATOR and PendingIntent.CREATOR are passed so nested objects are
                    // built by their own platform creators.
                    firstBitmap = ParcelReader.readParcelable(parcel, header, Bitmap.CREATOR);
                    break;
                case 4:
                    secondText = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    thirdText = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    secondBitmap = ParcelReader.readParcelable(parcel, header, Bitmap.CREATOR);
                    break;
                case 7:
                    pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 8:
                    fourthText = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Argument order differs from field id order: fourthText (id 8) comes before secondBitmap
        // (id 6), so it must stay matched to the PendingIntentData constructor.
        return new PendingIntentData(intValue, firstText, firstBitmap, secondText, thirdText, fourthText, secondBitmap, pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PendingIntentData[size];
    }
}
