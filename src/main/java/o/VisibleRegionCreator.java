/*
 * Rebuilds VisibleRegionData from a tagged parcel record. Ids 2 to 5 each hold a LatLng, id 6
 * holds a LatLngBounds, and other ids are skipped. Any point or bounds missing from the parcel
 * reaches the constructor as null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class VisibleRegionCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.readObjectHeader(parcel);
		LatLng firstPoint = null;
		LatLng secondPoint = null;
		LatLng thirdPoint = null;
		LatLng fourthPoint = null;
		LatLngBounds bounds = null;
		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readFieldHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
				case 2:
					// Each LatLng is a nested object decoded by LatLng.CREATOR. A repeated id
					// overwrites the earlier value.
					firstPoint = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
					break;
				case 3:
					secondPoint = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
					break;
				case 4:
					thirdPoint = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
					break;
				case 5:
					fourthPoint = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
					break;
				case 6:
					bounds = ParcelReader.readParcelable(parcel, header, LatLngBounds.CREATOR);
					break;
				default:
					ParcelReader.skipField(parcel, header);
					break;
			}
		}
		ParcelReader.checkEnd(parcel, end);
		return new VisibleRegionData(firstPoint, secondPoint, thirdPoint, fourthPoint, bounds);
	}

	@Override
	public final Object[] newArray(int i) {
		return new VisibleRegionData[i];
	}
}
