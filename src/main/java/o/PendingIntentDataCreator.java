package o;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads id-tagged fields up to the end position taken from the header. Fields that are
        // absent keep null or 0.
        int end = ParcelFieldReader.validateHeader(parcel);
        String firstText = null;
        Bitmap firstBitmap = null;
        String secondText = null;
        String thirdText = null;
        String fourthText = null;
        Bitmap secondBitmap = null;
        PendingIntent pendingIntent = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readHeader(parcel);
            switch (ParcelFieldReader.fieldId(header)) {
                case 1:
                    intValue = ParcelFieldReader.readInt(parcel, header);
                    break;
                case 2:
                    firstText = ParcelFieldReader.readString(parcel, header);
                    break;
                case 3:
                    firstBitmap = ParcelFieldReader.readParcelable(parcel, header, Bitmap.CREATOR);
                    break;
                case 4:
                    secondText = ParcelFieldReader.readString(parcel, header);
                    break;
                case 5:
                    thirdText = ParcelFieldReader.readString(parcel, header);
                    break;
                case 6:
                    secondBitmap = ParcelFieldReader.readParcelable(parcel, header, Bitmap.CREATOR);
                    break;
                case 7:
                    pendingIntent = ParcelFieldReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 8:
                    fourthText = ParcelFieldReader.readString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields do not break reading.
                    ParcelFieldReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, end);
        // The argument order differs from the field ids: the id 8 text comes before the id 6
        // bitmap.
        return new PendingIntentData(intValue, firstText, firstBitmap, secondText, thirdText, fourthText, secondBitmap, pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PendingIntentData[size];
    }
}
