/*
 * Parcelable creator that rebuilds a LatLngBounds from a parcel of id-tagged fields: field 2
 * becomes the first constructor argument and field 3 the second.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new LatLngBounds[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End position of the parcelled object; the loop reads fields until the data position
        // reaches it.
        int i0 = ParcelReader.validateHeader(parcel);
        LatLng latLng = null;
        LatLng latLng2 = null;
        while (parcel.dataPosition() < i0) {
            int i = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.fieldId(i)) {
                case 2:
                    latLng2 = (LatLng) ParcelReader.readParcelable(parcel, i, LatLng.CREATOR);
                    break;
                case 3:
                    latLng = (LatLng) ParcelReader.readParcelable(parcel, i, LatLng.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped so that extra fields don't stop reading; a
                    // missing field leaves its point null.
                    ParcelReader.skipField(parcel, i);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position.
        ParcelReader.ensureAtEnd(parcel, i0);
        return new LatLngBounds(latLng2, latLng);
    }
}
