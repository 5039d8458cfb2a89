/*
 * Rebuilds StreetViewPanoramaOptions from a tagged parcel record read up to the end offset from
 * the header. Field 2 is a camera, 3 a string, 4 a LatLng, 5 an Integer, 6 to 10 five bytes, and
 * 11 a nested ParcelableInt; other ids are skipped. Absent objects stay null and absent bytes stay
 * 0. All ten values go to the constructor in field-id order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaOptionsCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.readObjectHeader(parcel);
		StreetViewPanoramaCamera streetViewPanoramaCamera = null;
		String text = null;
		LatLng latLng = null;
		Integer integerValue = null;
		ParcelableInt source = null;
		byte byte6 = 0;
		byte byte7 = 0;
		byte byte8 = 0;
		byte byte9 = 0;
		byte byte10 = 0;
		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readFieldHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
				case 2:
					streetViewPanoramaCamera = ParcelReader.readParcelable(parcel, header, StreetViewPanoramaCamera.CREATOR);
					break;
				case 3:
					text = ParcelReader.readString(parcel, header);
					break;
				case 4:
					latLng = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
					break;
				case 5:
					// Kept boxed, so an absent field 5 reaches the constructor as null rather than
					// 0.
					integerValue = ParcelReader.readInteger(parcel, header);
					break;
				case 6:
					byte6 = ParcelReader.readByte(parcel, header);
					break;
				case 7:
					byte7 = ParcelReader.readByte(parcel, header);
					break;
				case 8:
					byte8 = ParcelReader.readByte(parcel, header);
					break;
				case 9:
					byte9 = ParcelReader.readByte(parcel, header);
					break;
				case 10:
					byte10 = ParcelReader.readByte(parcel, header);
					break;
				case 11:
					// Field 11 is a nested object decoded through ParcelableInt.CREATOR, not a
					// bare int.
					source = ParcelReader.readParcelable(parcel, header, ParcelableInt.CREATOR);
					break;
				default:
					ParcelReader.skipField(parcel, header);
					break;
			}
		}
		// Called once the loop ends, when the position has reached end.
		ParcelReader.checkEnd(parcel, end);
		return new StreetViewPanoramaOptions(streetViewPanoramaCamera, text, latLng, integerValue, byte6, byte7, byte8, byte9, byte10, source);
	}

	@Override
	public final Object[] newArray(int i) {
		return new StreetViewPanoramaOptions[i];
	}
}
