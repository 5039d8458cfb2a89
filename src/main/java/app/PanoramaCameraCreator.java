/*
 * Reads a StreetViewPanoramaCamera from a parcel of headed fields up to a stored end position. It
 * takes floats for field ids 2, 3 and 4 in whatever order they arrive and skips any other id. A
 * missing field stays 0.0f, and the three values reach the constructor in id order, so a parcel
 * with only id 3 set to 45 yields (0, 45, 0).
 */
package app;

import o.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class PanoramaCameraCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        f3 = ParcelReader.readFloat(parcel, header);
                    }
                } else {
                    f2 = ParcelReader.readFloat(parcel, header);
                }
            } else {
                f = ParcelReader.readFloat(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new StreetViewPanoramaCamera(f, f2, f3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StreetViewPanoramaCamera[i];
    }
}
