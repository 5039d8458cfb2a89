// Stand-in for the Play-services safe-parcel creator of o.PropertySerializerMap, under the name the app
// carried it as (o.newWith): reads the object header, then fields 1-8 by id (the int code, four strings,
// two bitmaps and a pending intent), skipping ids it does not know; absent fields stay null and 0.
package o;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public final class newWith implements Parcelable.Creator<PropertySerializerMap> {
    @Override
    public final PropertySerializerMap createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int code = 0;
        String firstText = null;
        Bitmap firstImage = null;
        String secondText = null;
        String thirdText = null;
        Bitmap secondImage = null;
        PendingIntent pendingIntent = null;
        String fourthText = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    code = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstText = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    firstImage = ParcelReader.createParcelable(parcel, header, Bitmap.CREATOR);
                    break;
                case 4:
                    secondText = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    thirdText = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    secondImage = ParcelReader.createParcelable(parcel, header, Bitmap.CREATOR);
                    break;
                case 7:
                    pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 8:
                    fourthText = ParcelReader.createString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new PropertySerializerMap(code, firstText, firstImage, secondText, thirdText, fourthText, secondImage, pendingIntent);
    }

    @Override
    public final PropertySerializerMap[] newArray(int size) {
        return new PropertySerializerMap[size];
    }
}
