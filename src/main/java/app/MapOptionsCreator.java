/*
 * Rebuilds a GoogleMapOptions from a parcel laid out as a run of headed fields that stops at an
 * end position read up front. Each header's field id picks the local to fill, so fields may arrive
 * in any order, and ids without a case are skipped. A field that never appears keeps its starting
 * value: -1 for the byte flags, 0 for the two ints and null for the objects. After the loop,
 * ensureAtEnd is called with the end position, and then all values go to the constructor.
 */
package app;

import android.os.Parcel;
import o.ParcelReader;
import android.os.Parcelable;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class MapOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is a parcel position; the loop reads headers until dataPosition reaches it.
        int end = ParcelReader.readObjectEnd(parcel);
        CameraPosition cameraPosition = null;
        Float f = null;
        Float f2 = null;
        LatLngBounds latLngBounds = null;
        Integer num = null;
        String str = null;
        // The chained copies give all twelve byte locals the same starting value, -1, which stays
        // whenever the parcel lacks that field.
        byte b = (byte) -1;
        int i = 0;
        byte b2 = b;
        byte b3 = b2;
        byte b4 = b3;
        byte b5 = b4;
        byte b6 = b5;
        byte b7 = b6;
        byte b8 = b7;
        byte b9 = b8;
        byte b10 = b9;
        byte b11 = b10;
        byte b12 = b11;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Ids 13 and 22 have no case, so like any unknown id they fall to the default branch.
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    b = ParcelReader.readByte(parcel, header);
                    break;
                case 3:
                    b2 = ParcelReader.readByte(parcel, header);
                    break;
                case 4:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    // Nested objects are decoded through their own CREATOR.
                    cameraPosition = ParcelReader.createParcelable(parcel, header, CameraPosition.CREATOR);
                    break;
                case 6:
                    b3 = ParcelReader.readByte(parcel, header);
                    break;
                case 7:
                    b4 = ParcelReader.readByte(parcel, header);
                    break;
                case 8:
                    b5 = ParcelReader.readByte(parcel, header);
                    break;
                case 9:
                    b6 = ParcelReader.readByte(parcel, header);
                    break;
                case 10:
                    b7 = ParcelReader.readByte(parcel, header);
                    break;
                case 11:
                    b8 = ParcelReader.readByte(parcel, header);
                    break;
                case 12:
                    b9 = ParcelReader.readByte(parcel, header);
                    break;
                case 14:
                    b10 = ParcelReader.readByte(parcel, header);
                    break;
                case 15:
                    b11 = ParcelReader.readByte(parcel, header);
                    break;
                case 16:
                    // The boxed Float and Integer locals stay null when their fields are absent,
                    // unlike the primitive ints, which default to 0.
                    f = ParcelReader.readFloatObject(parcel, header);
                    break;
                case 17:
                    f2 = ParcelReader.readFloatObject(parcel, header);
                    break;
                case 18:
                    latLngBounds = ParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                    break;
                case 19:
                    b12 = ParcelReader.readByte(parcel, header);
                    break;
                case 20:
                    num = ParcelReader.readIntegerObject(parcel, header);
                    break;
                case 21:
                    str = ParcelReader.createString(parcel, header);
                    break;
                case 23:
                    i2 = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // An unrecognised field is handed to skipField so the next loop pass starts at
                    // the following header.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow ascending field id, from 2 through 23, rather than the order in
        // which the locals are declared.
        return new GoogleMapOptions(b, b2, i, cameraPosition, b3, b4, b5, b6, b7, b8, b9, b10, b11, f, f2, latLngBounds, b12, num, str, i2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every slot null, as the Parcelable.Creator
        // contract requires.
        return new GoogleMapOptions[i];
    }
}
