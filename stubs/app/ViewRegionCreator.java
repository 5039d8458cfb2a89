// Stand-in for Play services' maps parcel creator of a visible region (carried under this name):
// reads app.ViewRegion back from safe-parcel fields 2-6 (its four corners and bounds).
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import o.ParcelReader;

public final class ViewRegionCreator implements Parcelable.Creator<ViewRegion> {
    @Override
    public ViewRegion createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        LatLng nearLeft = null;
        LatLng nearRight = null;
        LatLng farLeft = null;
        LatLng farRight = null;
        LatLngBounds bounds = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    nearLeft = ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    nearRight = ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 4:
                    farLeft = ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 5:
                    farRight = ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 6:
                    bounds = ParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ViewRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }

    @Override
    public ViewRegion[] newArray(int size) {
        return new ViewRegion[size];
    }
}
