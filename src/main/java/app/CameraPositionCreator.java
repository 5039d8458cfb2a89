/*
 * Rebuilds a CameraPosition from a parcel in a tagged-field layout. It reads where the object
 * ends, then loops over field headers. Field 2 becomes the LatLng target, fields 3, 4 and 5 become
 * three floats, and any other id is skipped. Fields missing from the parcel keep a null target and
 * zero floats. Once the loop stops, ensureAtEnd checks that the read finished on the end offset.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import o.ParcelReader;

public final class CameraPositionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        LatLng latLng = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.fieldId(header)) {
                case 2:
                    latLng = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    f = ParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    f2 = ParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    f3 = ParcelReader.readFloat(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The floats go to the constructor in field-id order 3, 4, 5.
        return new CameraPosition(latLng, f, f2, f3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CameraPosition[i];
    }
}
